package users.ntnu.fkh.bartonpendulum_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.swing.JOptionPane;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class bartonpendulum extends AbstractModel {

  public bartonpendulumSimulation _simulation = null;
  public bartonpendulumView _view = null;
  public bartonpendulum _model = this;

  /**
   * Maps page names to their ODE wrappers. Each wrapper registers itself here when it is
   * constructed, so lookups find nothing until reset() has built it.
   */
  protected Hashtable<String, __PrivateODE> _privateOdesList = new Hashtable<> ();
  /**
   * Returns null for an unknown name, because the call on the missing entry throws and is caught.
   */
  public ODEInterpolatorEventSolver _getEventSolver (String odeName) {
    try { return _privateOdesList.get (odeName).__getEventSolver(); }
    catch (Exception exc) { return null; }
  }

  /**
   * Rebuilds the named ODE's solver from the given class; an unknown name only prints a message.
   */
  public void _setSolverClass (String odeName, Class<?> solverClass)
  {
    try { _privateOdesList.get(odeName).__setSolverClass (solverClass); }
    catch (Exception exc) { System.err.println ("There is no ODE with this name "+odeName); }
  }

  public int _getStepsPerDisplay () { return 1; }

  public static String _getEjsModel ()         { return "users/ntnu/fkh/bartonpendulum.xml"; }
  public static String _getModelDirectory ()   { return "users/ntnu/fkh/"; }
  public static Set<String> _getEjsResources () { return new HashSet<> (); }

  /** The main method to load the model */
  public static void main (String[] _arguments) {
    String _lookAndFeel = null;
    boolean _decorateFrames = true;
    if (_arguments!=null) {
      for (int i=0;i<_arguments.length; i++) {
        // This option takes the following argument as its value and skips over it.
        if (_arguments[i].equals ("-_lookAndFeel")) _lookAndFeel = _arguments[++i];
        else if (_arguments[i].equals ("-_decorateWindows")) _decorateFrames = true;
        else if (_arguments[i].equals ("-_doNotDecorateWindows")) _decorateFrames = false;
      }
    }
    if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel (_decorateFrames, _lookAndFeel);

    ResourceLoader.addSearchPath (_getModelDirectory ());

    boolean _launchedFromEJS = false;
    try {
      _launchedFromEJS = (System.getProperty ("osp_ejs")!=null);

      if (_launchedFromEJS) Simulation.setPathToLibrary ("D:/EJS_4.2/bin/config/");
    }
    catch (Exception _exc_) { _launchedFromEJS = false; }
    try {
      String strScreen = System.getProperty ("screen");
      EjsControl.setDefaultScreen (Integer.parseInt (strScreen));
    } catch (Exception _exc_) {}  // Not defined or not a number --> do nothing

    if (!_launchedFromEJS) Simulation.setPathToLibrary ("D:/EJS_4.2/bin/config/");
    new bartonpendulum (_arguments);
  }

  // ---------------------------------------
  // Constructors
  // ---------------------------------------

  public bartonpendulum () { this (null,null,null, null, null, false); }
  public bartonpendulum (String[] _arguments) { this (null,null,null, null, _arguments, true); }

  public bartonpendulum (String _simPanel, Frame _frame, URL _codeBase, LauncherApplet _applet,
         String[] _arguments, boolean _isStandAlone) {
    __theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat)
      ((DecimalFormat) numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    // The view can only be fetched after the simulation is built, and arguments are processed once
    // both exist.
    _simulation = new bartonpendulumSimulation (this, _simPanel, _frame, _codeBase, _isStandAlone);
    _view = (bartonpendulumView) _simulation.getView ();
    _simulation.processArguments (_arguments);
  }

  // ---------------------------------------
  // Standard methods
  // ---------------------------------------

  public View getView () { return _view; }
  public Simulation getSimulation () { return _simulation; }
  /**
   * Only flags the ODE to reinitialize on its next step; nothing is recomputed here.
   */
  public void _resetSolvers ()
  { _ODEi_evolution1.__resetSolver();
    _external.resetIC ();
  }

  public String _externalInitCommand (String glueID) { return null; }
  public void _externalSetValues (boolean resume, ExternalApp glueObject)
  {  }
  public void _externalGetValues (boolean resume, ExternalApp glueObject)
  {  }

  // ---------------------------------------
  // Variables
  // ---------------------------------------

  private ExternalAppsHandler _external = new ExternalAppsHandler (this);

  // Public variables

  public double range = 20 ; // Total range of area
  /**
   * Derived from range at construction and again in reset(), in the same order; assigning range
   * alone moves none of them.
   */
  public double xmin = -range/2 ; // Minimum value in x
  public double xmax = range/2 ; // Maximum value in x
  public double ymin = -range/2 ; // Minimum value in y
  public double ymax = range/2 ; // Maximum value in y
  public double zmin = -range/2 ; // Minimum value in z
  public double zmax = range/2 ; // Maximum value in z
  public double t = 0 ; // Time
  public double dt = 0.05 ; // Time step
  public double size = range/40 ; // Size of particle
  public double size2 = size/2 ; // Half size of particle
  public double stroke = 2 ; // Width of lines
  public double pi = Math.PI ; // Variable pi
  public int npt = 500 ; // Number of points in plots
  public double g = 10 ; // gravitational acceleration
  public double couple = 0.2 ; // coupling factor
  public double gcst = g*couple ; // coupling to driver
  public boolean show = false ; // show labels and velocity arrows
  public int n = 10 ; // number of bars

  public double x[] ; // x-position of mass
  protected void xArrayInitialization () { // initialization of 2nd-level array(s) or matrix
    for (int var = 0; var<n; var++) x[var] = 0 ;
  }
  public double y[] ; // y-position of mass
  protected void yArrayInitialization () { // initialization of 2nd-level array(s) or matrix
    for (int var = 0; var<n; var++) y[var] = 0 ;
  }
  public double z[] ; // z-position, height of mass
  protected void zArrayInitialization () { // initialization of 2nd-level array(s) or matrix
    for (int var = 0; var<n; var++) z[var] = 0 ;
  }
  public double c[] ; // angle of bar, clockwise relative to vertical
  protected void cArrayInitialization () { // initialization of 2nd-level array(s) or matrix
    for (int var = 0; var<n; var++) c[var] = 0 ;
  }
  public double w[] ; // angular velocity of bar
  protected void wArrayInitialization () { // initialization of 2nd-level array(s) or matrix
    for (int var = 0; var<n; var++) w[var] = 0 ;
  }
  public int nd = 20 ; // number of divisions in x or y
  /**
   * With the defaults d = 20/20 = 1, so bar lengths run 1..10, L0 = 5 and dd = 3.
   */
  public double d = (xmax-xmin)/nd ; // Distance between points on base
  public double L[] ; // length of bars
  protected void LArrayInitialization () { // initialization of 2nd-level array(s) or matrix
  }
  public double dx[] ; // change of x-position due to rotation
  protected void dxArrayInitialization () { // initialization of 2nd-level array(s) or matrix
  }
  public double dy[] ; // change of y-position due to rotation
  protected void dyArrayInitialization () { // initialization of 2nd-level array(s) or matrix
  }
  public double dz[] ; // change of z-position due to rotation
  protected void dzArrayInitialization () { // initialization of 2nd-level array(s) or matrix
  }
  public double xm[] ; // x position of mass on bar
  protected void xmArrayInitialization () { // initialization of 2nd-level array(s) or matrix
  }
  public double ym[] ; // y position of mass on bar
  protected void ymArrayInitialization () { // initialization of 2nd-level array(s) or matrix
  }
  public double zm[] ; // z position of mass on bar
  protected void zmArrayInitialization () { // initialization of 2nd-level array(s) or matrix
  }
  public double zm2[] ; // z position of cylinder-like mass on bar
  protected void zm2ArrayInitialization () { // initialization of 2nd-level array(s) or matrix
  }
  public String sid[] ;
  protected void sidArrayInitialization () { // initialization of 2nd-level array(s) or matrix
  }
  public double vy[] ; // speed in y direction
  protected void vyArrayInitialization () { // initialization of 2nd-level array(s) or matrix
  }
  public double vz[] ; // speed in z direction
  protected void vzArrayInitialization () { // initialization of 2nd-level array(s) or matrix
  }
  public double ci ;
  public double c0 = pi/6 ; // angle of first bar
  public double w0 = 0 ; // angular velocity of first bar
  public double cc = c0*3/8 ; // angle of bar at support
  public int nd2 = 5 ; // position of crank
  public double xc = xmax-nd2*d ; // position of crank in x direction
  public double dd = 3*d ; // distance to origin of pendulum
  public double yc = dd*Math.sin(cc) ; // position of crank in y direction
  public double zc = zmax-dd*Math.cos(cc) ; // position of crank in z direction
  public double L0 = nd2*d ; // length of bar from crank to support
  public double dxc ;
  public double dyc ;
  public double dzc ;
  public double mxc ; // x position of mass on bar
  public double myc ; // y position of mass on bar
  public double mzc ; // z position of mass on bar
  public double sd ; // distance between upper and lower points on sine function
  public double gcst2 = gcst/n ; // coupling divided by number of bars
  public int ID = 5 ; // length of driver bar in number of segments
  public double ci0 = pi/6 ; // initial angle
  public double ci0a = 30 ; // initial angle in degrees
  public double vyc ; // speed of crank in y direction
  public double vzc ; // speed of crank in z direction
  public int fps = 20 ;
  public boolean faster = false ;

  // ---------------------------------------
  // Model initialization and synchronization
  // ---------------------------------------

// _isEnabled_: boolean flag, true if the page is enabled (! disabled) in the model
private boolean _isEnabled_initialization1 = true ;
private boolean _isEnabled_evolution1 = true ;
private boolean _isEnabled_constraints1 = true ;
  public void _setPageEnabled (String pageName, boolean enable)
  {
    int nFound = 0;
    if ("Init Page".equals(pageName) ) { nFound++; _isEnabled_initialization1 = enable; }
    // Toggling evolution also flags the solver, so stepping resumes from the current state instead
    // of stale solver data.
    if ("Evol Page".equals(pageName) ) { nFound++; _isEnabled_evolution1 = enable; _resetSolvers(); }
    if ("FixRel Page".equals(pageName) ) { nFound++; _isEnabled_constraints1 = enable; }
    if (nFound == 0 ) System.out.println ("_setPageEnabled() warning. Page not found: "+pageName);
  }

// Initialization methods:
  public void _initialization1 () {
    t = 0 ;
    // Converts the degree setting to radians: 30*pi/180 ≈ 0.5236.
    ci0 = ci0a*pi/180 ;
    for ( int i = 0; i<n; i++ ){
      // Bar i is i+1 segments long and hangs at base point i+1; with d = 1, L runs 1..10 and x
      // runs -9..0.
      L[i] = (i+1)*d ;
      x[i] = xmin+(i+1)*d ;
      xm[i] = x[i] ;
      dx[i] = 0 ;
      c[i] = 0 ;
      w[i] = 0 ;
      // Labels are one-based ("1".."n") to match the bar lengths.
      sid[i] = i+1+"" ;
    }
    // The driver starts at the configured angle and at rest, while the coupled bars start hanging
    // straight.
    c0 = ci0 ;
    w0 = 0 ;
    // With the defaults xc = 10 - 5*1 = 5.
    xc = xmax-nd2*d ;
    dxc = 0 ;
    mxc = xc+dxc ;
    _setFPS (fps);
  }

  /**
   * Integrates the driver (c0, w0) together with the n coupled bars. The state layout is [c0, w0,
   * c[0..n-1], w[0..n-1], t], so its length is 3 + 2n (23 for n = 10).
   */
  private class _ODE_evolution1 implements __PrivateODE, ODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double [] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustReinitialize = true;
    private double [] _c;
    private double [] _w;
    _ODE_evolution1 () {
      __solverClass = RK4.class;
      __initializeSolver ();
      _privateOdesList.put ("Evol Page",this);
    }
    public ODEInterpolatorEventSolver __getEventSolver () { return __eventSolver; }
    public void __setSolverClass (Class<?> solverClass) {
      __solverClass = solverClass;
      __initializeSolver ();
    }
    private void __initializeSolver ()  {
      // Sizes the state and the scratch arrays from the current c and w, so those arrays must
      // exist first.
      __state = new double [3 + c.length + w.length];
      _c = new double [c.length];
      _w = new double [w.length];
      __pushState ();
      try  {
        Class<?>[] cArgs = {ODE.class};
        Object[] oArgs = {this};
        // The solver class needs a declared constructor taking a single ODE.
        __solver =  (ODESolverInterpolator) __solverClass.getDeclaredConstructor (cArgs).newInstance (oArgs) ;
      }
      catch (Exception exc) { exc.printStackTrace (); }
      __eventSolver = new ODEInterpolatorEventSolver (__solver);
      __eventSolver.initialize (dt);
      __eventSolver.setBestInterpolation (false);
      __eventSolver.setMaximumInternalSteps (10000);
      __eventSolver.setEstimateFirstStep (false);
      __eventSolver.setEnableExceptions (false);
      // A freshly built solver always reinitializes on its next step.
      __mustReinitialize = true;
      __eventSolver.setTolerances (1e-05, 1e-05);
    }
    /**
     * Copies the model variables into the state in layout order. It flags reinitialization when
     * any value differs from the last stored one, so edits from the view or from initialization
     * restart the solver from the edited values.
     */
    private void __pushState () {
      int index = 0;
      if (__state[index] != c0) __mustReinitialize = true;
      __state[index++] = c0;
      if (__state[index] != w0) __mustReinitialize = true;
      __state[index++] = w0;
      // Element checks stop once a change is known, but the copy below always happens.
      if (!__mustReinitialize) {
        for (int i = 0,i_index=index;i<c.length;i++,i_index++) {
          if (__state[i_index] != c[i])  {
            __mustReinitialize = true;
            break;
          }
        }
      }
      System.arraycopy (c, 0, __state, index, c.length);
      index += c.length;
      if (!__mustReinitialize) {
        for (int i = 0,i_index=index;i<w.length;i++,i_index++) {
          if (__state[i_index] != w[i])  {
            __mustReinitialize = true;
            break;
          }
        }
      }
      System.arraycopy (w, 0, __state, index, w.length);
      index += w.length;
      if (__state[index] != t) __mustReinitialize = true;
      __state[index++] = t;
    }
    /**
     * Only lengths are compared; a change of n rebuilds the solver and the state on the next step.
     */
    private boolean __arraysChanged () {
      if (c.length != _c.length)  return true;
      if (w.length != _w.length)  return true;
      return false;
    }
    public void __resetSolver () { __mustReinitialize = true;  }
    /**
     * YES suppresses further prompts for the rest of the run, CANCEL pauses, and NO continues and
     * asks again on the next failure.
     */
    private void __errorAction () {
      if (__ignoreErrors) return;
      System.err.println (__eventSolver.getErrorMessage ());
      int confirmation = JOptionPane.showConfirmDialog (_view.getComponent (_simulation.getMainWindow ()), _simulation.getEjsString ("ODEError.Continue"), _simulation.getEjsString ("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
      if (confirmation == JOptionPane.YES_OPTION)  __ignoreErrors = true;
      else if (confirmation == JOptionPane.CANCEL_OPTION) _pause ();
    }
    void __stepODE () {
      if (__arraysChanged ())  this.__initializeSolver ();
      // Step size and tolerances are reapplied on every step, so edits to dt take effect
      // immediately.
      __eventSolver.setStepSize (dt);
      __eventSolver.setInternalStepSize (dt);
      __eventSolver.setMaximumInternalSteps (10000);
      __eventSolver.setTolerances (1e-05, 1e-05);
      __pushState ();
      if (__mustReinitialize) __eventSolver.reinitialize ();
      // Cleared only after the check, so only changes made since the last step force a restart.
      __mustReinitialize = false;
      // A NaN return marks a failed step. The state is still copied back before the error is
      // reported.
      double tf = __eventSolver.step ();
      int index = 0;
      // Reads the state back in the same layout that __pushState writes.
      c0 = __state[index++];
      w0 = __state[index++];
      System.arraycopy (__state, index, c, 0, c.length);
      index += c.length;
      System.arraycopy (__state, index, w, 0, w.length);
      index += w.length;
      t = __state[index++];
      if (Double.isNaN (tf))  __errorAction ();
    }
    public double[] getState () {  return __state; }
    /**
     * Unpacks the state into the scratch arrays _c and _w, never into the model arrays. The
     * intermediate stages of a step therefore leave the displayed values untouched.
     */
    public void getRate (double[] state,double[] rate) {
      // This is the time slot; it is overwritten with 1 at the end.
      rate[rate.length -1] = 0;
      int index = -1;
      double c0 = state[++index];
      double w0 = state[++index];
      System.arraycopy (state, ++index, _c, 0, _c.length);
      // After the copy, index points at the last element used, so the next ++index lands on the
      // following block.
      index += _c.length - 1;
      System.arraycopy (state, ++index, _w, 0, _w.length);
      // Every rate evaluation also writes the field cc.
      cc = c0*dd/L0 ;
      index = 0;
      rate[index++] = w0 ;
      // Driver: pendulum term plus coupling through the support angle c0*dd/L0, which is 0.6*c0
      // with dd = 3 and L0 = 5.
      rate[index++] = -g*Math.sin(c0)/L0-gcst*Math.sin(c0*dd/L0)/L0 ;
      for ( int i = 0,ii = _c.length; i<ii; i++ ) {
        rate[index++] = _w[i] ;
      }
      for ( int i = 0,ii = _w.length; i<ii; i++ ) {
        // Each bar has gravity on its own angle plus the driver's coupling term with opposite
        // sign, shared equally among the n bars.
        rate[index++] = -g*Math.sin(_c[i])/L[i]+gcst*Math.sin(c0*dd/L0)/L[i]/n ;
      }
      // Time advances at unit rate.
      rate[index++] = 1 ;
     }
  }

  private _ODE_evolution1 _ODEi_evolution1 ;
  public void _constraints1 () {
    // The support angle follows the driver: c0 = pi/6 with dd = 3 and L0 = 5 gives cc ≈ 0.314.
    cc = c0*dd/L0 ;
    yc = dd*Math.sin(cc) ;
    zc = zmax-dd*Math.cos(cc) ;
    // Bar tops lie along the support at fractions (i+1)/(nd-nd2) of dd, i.e. (i+1)/15 with the
    // defaults, so nd must differ from nd2.
    for ( int i = 0; i<n; i++ ){
      ci = cc*(i+1)/(nd-nd2) ;
      y[i] = (i+1)*dd*Math.sin(ci)/(nd-nd2) ;
      z[i] = zmax-dd*(i+1)/(nd-nd2)*Math.cos(ci) ;
      // The mass sits L[i] from its top along angle c[i]; the velocity components follow from
      // differentiating that offset.
      dy[i] = L[i]*Math.sin(c[i]) ;
      dz[i] = -L[i]*Math.cos(c[i]) ;
      ym[i] = y[i]+dy[i] ;
      zm[i] = z[i]+dz[i] ;
      // The second marker sits 2.5 sizes lower, which is 1.25 with the default size of 0.5.
      zm2[i] = zm[i]-size*2.5 ;
      vy[i] = L[i]*w[i]*Math.cos(c[i]) ;
      vz[i] = L[i]*w[i]*Math.sin(c[i]) ;
    }
    // Same construction for the driver's mass on a bar of length L0.
    vyc = L0*w0*Math.cos(c0) ;
    vzc = L0*w0*Math.sin(c0) ;
    dyc = L0*Math.sin(c0) ;
    dzc = -L0*Math.cos(c0) ;
    myc = yc+dyc ;
    mzc = zc+dzc ;
  }

// Methods for interactive behavior:
  public double _method_for_segment3D_sizeX () {
    return xmax-xmin ;
  }
  public double _method_for_particle3D_sizeX () {
    return size*2 ;
  }
  public double _method_for_particle3D_sizeY () {
    return size*2 ;
  }
  public double _method_for_particle3D_sizeZ () {
    return size*2 ;
  }
  public double _method_for_segment3D3L_sizeX () {
    return xc-xmax ;
  }
  public double _method_for_segment3D3L_sizeZ () {
    return zc-zmax ;
  }
  public double _method_for_segment3D3R_sizeX () {
    return xc-xmin ;
  }
  public double _method_for_segment3D3R_sizeZ () {
    return zc-zmax ;
  }
  public void _method_for_playPauseButton_actionOn () {
    _play () ;
  }
  public void _method_for_playPauseButton_actionOff () {
    _pause () ;
  }
  public void _method_for_resetButton_action () {
    _reset () ;
  }
  public void _method_for_sliderIDC_dragaction () {
    // Changes only the driver length; with ID = 5 and d = 1, L0 = 5. The next rate evaluation
    // reads it directly.
    L0 = ID*d ;
  }
  public void _method_for_slider_dragaction () {
    // Re-runs initialization, which also flags the solver for reinitialization.
    _initialize () ;
  }
  public void _method_for_checkBox2_action () {
    if( faster ) {
      fps = 50;
    }
    else {
      fps = 20;
    }
    _setFPS (fps);
  }
  /**
   * Restores every default in dependency order: n before the arrays sized by it, nd before d, and
   * d before xc, dd and L0.
   */
  public void reset () {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    range = 20; // Total range of area
    xmin = -range/2; // Minimum value in x
    xmax = range/2; // Maximum value in x
    ymin = -range/2; // Minimum value in y
    ymax = range/2; // Maximum value in y
    zmin = -range/2; // Minimum value in z
    zmax = range/2; // Maximum value in z
    t = 0; // Time
    dt = 0.05; // Time step
    size = range/40; // Size of particle
    size2 = size/2; // Half size of particle
    stroke = 2; // Width of lines
    pi = Math.PI; // Variable pi
    npt = 500; // Number of points in plots
    g = 10; // gravitational acceleration
    couple = 0.2; // coupling factor
    gcst = g*couple; // coupling to driver
    show = false; // show labels and velocity arrows
    n = 10; // number of bars
    x = new double[n]; // x-position of mass
    xArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    y = new double[n]; // y-position of mass
    yArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    z = new double[n]; // z-position, height of mass
    zArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    c = new double[n]; // angle of bar, clockwise relative to vertical
    cArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    w = new double[n]; // angular velocity of bar
    wArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    nd = 20; // number of divisions in x or y
    d = (xmax-xmin)/nd; // Distance between points on base
    L = new double[n]; // length of bars
    LArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    dx = new double[n]; // change of x-position due to rotation
    dxArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    dy = new double[n]; // change of y-position due to rotation
    dyArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    dz = new double[n]; // change of z-position due to rotation
    dzArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    xm = new double[n]; // x position of mass on bar
    xmArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    ym = new double[n]; // y position of mass on bar
    ymArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    zm = new double[n]; // z position of mass on bar
    zmArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    zm2 = new double[n]; // z position of cylinder-like mass on bar
    zm2ArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    sid = new String[n];
    sidArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    vy = new double[n]; // speed in y direction
    vyArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    vz = new double[n]; // speed in z direction
    vzArrayInitialization (); // initialization of 2nd-level array(s) or matrix
    c0 = pi/6; // angle of first bar
    w0 = 0; // angular velocity of first bar
    cc = c0*3/8; // angle of bar at support
    nd2 = 5; // position of crank
    xc = xmax-nd2*d; // position of crank in x direction
    dd = 3*d; // distance to origin of pendulum
    yc = dd*Math.sin(cc); // position of crank in y direction
    zc = zmax-dd*Math.cos(cc); // position of crank in z direction
    L0 = nd2*d; // length of bar from crank to support
    gcst2 = gcst/n; // coupling divided by number of bars
    ID = 5; // length of driver bar in number of segments
    ci0 = pi/6; // initial angle
    ci0a = 30; // initial angle in degrees
    fps = 20;
    faster = false ;

    // Built last because its constructor sizes the state from c and w and reads c0, w0 and t.
    _ODEi_evolution1 = new _ODE_evolution1 ();
  }
  public void initialize () {
    if (_isEnabled_initialization1)  _initialization1 ();
    // Runs even when the initialization page is disabled, so the solver still restarts from the
    // current values.
    _resetSolvers ();
  }
  public void step () {
    if (_isEnabled_evolution1) _ODEi_evolution1.__stepODE ();
  }
  public void update () {
    if (_isEnabled_constraints1) _constraints1 ();
  }
  /**
   * Afterwards the arrays and the ODE are null, so step() and update() fail until reset() rebuilds
   * them.
   */
  public void _freeMemory () {
    x = null;
    y = null;
    z = null;
    c = null;
    w = null;
    L = null;
    dx = null;
    dy = null;
    dz = null;
    xm = null;
    ym = null;
    zm = null;
    zm2 = null;
    sid = null;
    vy = null;
    vz = null;
    _ODEi_evolution1 = null;

    System.gc ();
  }

  static { ToolForData.setTool (new ToolForDataFull ()); } // Ensures that fully functional data files are saved
}
