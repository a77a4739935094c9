/*
 * Connects the bartonpendulum model to a Swing window and a 3D scene built with the EJS control
 * library. The constructor resets the model and builds every view element on the Swing event
 * thread. It then registers one listener for each model variable name. Values move both ways by
 * name: read(String) copies one control value into the matching _model field, and propagateValues
 * pushes each model field back to the view unless blockVariable has cleared that field's flag.
 * Those per-variable flags are the state shared by read, propagateValues, blockVariable and reset,
 * and reset sets them all back to true after restoring some literal element properties.
 */
package users.ntnu.fkh.bartonpendulum_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlArrowSet3D;
import org.colos.ejs.library.control.display3d.ControlCircleSet3D;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DArrow;
import org.colos.ejs.library.control.display3d.ControlElement3DCircle;
import org.colos.ejs.library.control.display3d.ControlElement3DSegment;
import org.colos.ejs.library.control.display3d.ControlSegmentSet3D;
import org.colos.ejs.library.control.display3d.ControlTextSet3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementArrow;
import org.opensourcephysics.display3d.core.ElementCircle;
import org.opensourcephysics.display3d.core.ElementSegment;
import org.opensourcephysics.display3d.core.Group;

/**
 * Each model variable known to this view appears in six parallel places: a flag field, a listener
 * in the constructor, a branch in read, a line in propagateValues, a line in blockVariable and a
 * line in reset. When a variable is added, renamed or removed, all six must change together, or it
 * will be read but never pushed, or pushed but never unblocked.
 */
class bartonpendulumView extends EjsControl implements View{

  /**
   * Kept as the concrete simulation type so that propagateValues can ask isPlaying and isPaused,
   * and so that createControl and reset can pass titles, image paths and formats through
   * translateString.
   */
  private bartonpendulumSimulation _simulation;
  /**
   * Set once in the constructor. read and propagateValues access its public fields directly by
   * name, so every field named in those methods must exist on bartonpendulum with the type the
   * matching getter or setValue call expects.
   */
  private bartonpendulum _model;

  /**
   * Handles to the Swing and 3D objects that createControl creates. They stay null until
   * createControl has run on the event thread. If createControl throws inside invokeAndWait, the
   * exception is only printed, so fields for elements after the failing one remain null.
   */
  public Component drawingFrame;
  public DrawingPanel3D drawingPanel3D;
  public   ElementSegment segment3D;
  public Group segmentSet3D;
  public   ElementCircle particle3D;
  public Group particleSet3D;
  public   ElementSegment segment3D2;
  public   ElementSegment segment3D3L;
  public   ElementSegment segment3D3R;
  public Group textSet3D;
  public   ElementArrow arrow3D;
  public Group arrowSet3D;
  public JPanel panel;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton resetButton;
  public JPanel panel2;
  public JSliderDouble sliderIDC;
  public JSliderDouble slider;
  public JPanel panel3;
  public JCheckBox checkBox;
  public JCheckBox checkBox2;

  /**
   * One flag per model variable. While it is true, propagateValues pushes the model value out to
   * the view; blockVariable sets it false to hold the value back. read for the same name and
   * reset() set it true again. All flags start true, so nothing is held back until blockVariable
   * is first called.
   */
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __zmin_canBeChanged__ = true;
  private boolean __zmax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __couple_canBeChanged__ = true;
  private boolean __gcst_canBeChanged__ = true;
  private boolean __show_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __z_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __nd_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  private boolean __dx_canBeChanged__ = true;
  private boolean __dy_canBeChanged__ = true;
  private boolean __dz_canBeChanged__ = true;
  private boolean __xm_canBeChanged__ = true;
  private boolean __ym_canBeChanged__ = true;
  private boolean __zm_canBeChanged__ = true;
  private boolean __zm2_canBeChanged__ = true;
  private boolean __sid_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __vz_canBeChanged__ = true;
  private boolean __ci_canBeChanged__ = true;
  private boolean __c0_canBeChanged__ = true;
  private boolean __w0_canBeChanged__ = true;
  private boolean __cc_canBeChanged__ = true;
  private boolean __nd2_canBeChanged__ = true;
  private boolean __xc_canBeChanged__ = true;
  private boolean __dd_canBeChanged__ = true;
  private boolean __yc_canBeChanged__ = true;
  private boolean __zc_canBeChanged__ = true;
  private boolean __L0_canBeChanged__ = true;
  private boolean __dxc_canBeChanged__ = true;
  private boolean __dyc_canBeChanged__ = true;
  private boolean __dzc_canBeChanged__ = true;
  private boolean __mxc_canBeChanged__ = true;
  private boolean __myc_canBeChanged__ = true;
  private boolean __mzc_canBeChanged__ = true;
  private boolean __sd_canBeChanged__ = true;
  private boolean __gcst2_canBeChanged__ = true;
  private boolean __ID_canBeChanged__ = true;
  private boolean __ci0_canBeChanged__ = true;
  private boolean __ci0a_canBeChanged__ = true;
  private boolean __vyc_canBeChanged__ = true;
  private boolean __vzc_canBeChanged__ = true;
  private boolean __fps_canBeChanged__ = true;
  private boolean __faster_canBeChanged__ = true;

  public bartonpendulumView(bartonpendulumSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast throws ClassCastException if the simulation's model is of any other class, because
    // the rest of the view relies on bartonpendulum's own fields.
    _model = (bartonpendulum) _simulation.getModel();
    // Registers the simulation and the model under the names _simulation and _model. Those are the
    // names that the action strings and %...% property values in createControl use, for example
    // _model._onExit() and _model._method_for_resetButton_action().
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // Reset the model at start time
    _model.reset();
    
    // Runs after _model.reset(), so anything initialize reads from the model already sees the
    // reset values.
    initialize();
    // Turned off for all of the setup below and turned back on only after the second update(),
    // just before the listeners are registered.
    setUpdateSimulation(false);
    try {
      // System.getProperty returns null when jnlp.codebase is not set, and new URL(null) then
      // throws MalformedURLException. The catch swallows that and any other failure, so
      // setUserCodebase is reached only when the property holds a URL that parses.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {
                                // ignore; probably not running in web mode
    }
    // This first update() runs before createControl, so no view elements have been added yet when
    // it executes.
    update();
    // Swing components have to be built on the event dispatch thread. If the constructor is
    // already on that thread, createControl runs directly. Otherwise invokeAndWait runs it there
    // and blocks, so the code after this block starts only once createControl has returned or
    // thrown.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try{
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch(java.lang.reflect.InvocationTargetException exc){
        // InvocationTargetException wraps whatever createControl threw. It is printed and
        // construction carries on with only the elements added before the failure.
        exc.printStackTrace();
      } catch(InterruptedException exc){
        // Thrown if this thread is interrupted while it waits. The exception is printed and
        // construction continues, possibly before createControl has finished on the event thread.
        exc.printStackTrace();
      }
    }
    
    // Placed after createControl so that the elements it may refer to have already been added.
    addElementsMenuEntries();
    // Unlike the first update(), this call runs with every element in place, and simulation
    // updating is still off while it runs.
    update(); // Initialization in createControl()
    setUpdateSimulation(true);
    
    // Registers one listener for each of the 62 model variable names. Each listener's action
    // string is apply("name") for that same variable. The names here must match the literals
    // tested in read, propagateValues and blockVariable. The listeners are added last, after the
    // elements exist and setUpdateSimulation(true) has run.
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("zmin","apply(\"zmin\")");
    addListener("zmax","apply(\"zmax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("pi","apply(\"pi\")");
    addListener("npt","apply(\"npt\")");
    addListener("g","apply(\"g\")");
    addListener("couple","apply(\"couple\")");
    addListener("gcst","apply(\"gcst\")");
    addListener("show","apply(\"show\")");
    addListener("n","apply(\"n\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("z","apply(\"z\")");
    addListener("c","apply(\"c\")");
    addListener("w","apply(\"w\")");
    addListener("nd","apply(\"nd\")");
    addListener("d","apply(\"d\")");
    addListener("L","apply(\"L\")");
    addListener("dx","apply(\"dx\")");
    addListener("dy","apply(\"dy\")");
    addListener("dz","apply(\"dz\")");
    addListener("xm","apply(\"xm\")");
    addListener("ym","apply(\"ym\")");
    addListener("zm","apply(\"zm\")");
    addListener("zm2","apply(\"zm2\")");
    addListener("sid","apply(\"sid\")");
    addListener("vy","apply(\"vy\")");
    addListener("vz","apply(\"vz\")");
    addListener("ci","apply(\"ci\")");
    addListener("c0","apply(\"c0\")");
    addListener("w0","apply(\"w0\")");
    addListener("cc","apply(\"cc\")");
    addListener("nd2","apply(\"nd2\")");
    addListener("xc","apply(\"xc\")");
    addListener("dd","apply(\"dd\")");
    addListener("yc","apply(\"yc\")");
    addListener("zc","apply(\"zc\")");
    addListener("L0","apply(\"L0\")");
    addListener("dxc","apply(\"dxc\")");
    addListener("dyc","apply(\"dyc\")");
    addListener("dzc","apply(\"dzc\")");
    addListener("mxc","apply(\"mxc\")");
    addListener("myc","apply(\"myc\")");
    addListener("mzc","apply(\"mzc\")");
    addListener("sd","apply(\"sd\")");
    addListener("gcst2","apply(\"gcst2\")");
    addListener("ID","apply(\"ID\")");
    addListener("ci0","apply(\"ci0\")");
    addListener("ci0a","apply(\"ci0a\")");
    addListener("vyc","apply(\"vyc\")");
    addListener("vzc","apply(\"vzc\")");
    addListener("fps","apply(\"fps\")");
    addListener("faster","apply(\"faster\")");
  }

  /**
   * Does nothing; values arrive one variable at a time through read(String).
   */
  public void read() {  }

  /**
   * Copies the control value stored under _element into the model field of the same name, then
   * sets that variable's flag back to true. Each if tests a different literal, so at most one
   * branch runs. Because the literal is the receiver of equals, an unknown or null name matches no
   * branch and changes nothing.
   */
  public void read(String _element) {
    if("range".equals(_element)) {
      _model.range = getDouble("range");
      // Setting the flag true here undoes any earlier blockVariable for this variable, so the
      // value the user just entered is pushed back out by the next propagateValues.
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_element)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_element)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_element)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_element)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("zmin".equals(_element)) {
      _model.zmin = getDouble("zmin");
      __zmin_canBeChanged__ = true;
    }
    if("zmax".equals(_element)) {
      _model.zmax = getDouble("zmax");
      __zmax_canBeChanged__ = true;
    }
    if("t".equals(_element)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_element)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("size".equals(_element)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("size2".equals(_element)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if("stroke".equals(_element)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if("pi".equals(_element)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if("npt".equals(_element)) {
      // npt, n, nd, nd2, ID and fps are read with getInt, and show and faster with getBoolean.
      // Every other scalar is read with getDouble, so each getter has to match the type of its
      // model field.
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if("g".equals(_element)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if("couple".equals(_element)) {
      _model.couple = getDouble("couple");
      __couple_canBeChanged__ = true;
    }
    if("gcst".equals(_element)) {
      _model.gcst = getDouble("gcst");
      __gcst_canBeChanged__ = true;
    }
    // show is the variable of checkBox and also sets the visible property of textSet3D, arrow3D
    // and arrowSet3D, so one read of show switches the labels and both kinds of arrow together.
    if("show".equals(_element)) {
      _model.show = getBoolean("show");
      __show_canBeChanged__ = true;
    }
    if("n".equals(_element)) {
      // Reading n changes only the count that the four sets in createControl use. read never
      // reallocates x, xm or any other model array, so their lengths stay as they were.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("x".equals(_element)) {
      // Array values are copied element by element into the model's existing array instead of
      // being assigned, so the model keeps its own array object. Only the shorter of the two
      // lengths is copied. A control array of 5 entries against a model array of 3 fills x[0..2]
      // and drops the rest. A control array of 2 entries changes x[0] and x[1] and leaves x[2] as
      // it was. The cast throws ClassCastException if the stored object is not a double[].
      double[] _arrayData = (double[]) getValue("x").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.x.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.x[_index_] = _arrayData[_index_];
      __x_canBeChanged__ = true;
    }
    if("y".equals(_element)) {
      double[] _arrayData = (double[]) getValue("y").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.y.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.y[_index_] = _arrayData[_index_];
      __y_canBeChanged__ = true;
    }
    if("z".equals(_element)) {
      double[] _arrayData = (double[]) getValue("z").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.z.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.z[_index_] = _arrayData[_index_];
      __z_canBeChanged__ = true;
    }
    if("c".equals(_element)) {
      double[] _arrayData = (double[]) getValue("c").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.c.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.c[_index_] = _arrayData[_index_];
      __c_canBeChanged__ = true;
    }
    if("w".equals(_element)) {
      double[] _arrayData = (double[]) getValue("w").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.w.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.w[_index_] = _arrayData[_index_];
      __w_canBeChanged__ = true;
    }
    if("nd".equals(_element)) {
      _model.nd = getInt("nd");
      __nd_canBeChanged__ = true;
    }
    if("d".equals(_element)) {
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
    if("L".equals(_element)) {
      // Same shorter-length copy as x. L stays an array even though L0 next to it is a scalar read
      // with getDouble.
      double[] _arrayData = (double[]) getValue("L").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.L.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.L[_index_] = _arrayData[_index_];
      __L_canBeChanged__ = true;
    }
    if("dx".equals(_element)) {
      double[] _arrayData = (double[]) getValue("dx").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.dx.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.dx[_index_] = _arrayData[_index_];
      __dx_canBeChanged__ = true;
    }
    if("dy".equals(_element)) {
      double[] _arrayData = (double[]) getValue("dy").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.dy.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.dy[_index_] = _arrayData[_index_];
      __dy_canBeChanged__ = true;
    }
    if("dz".equals(_element)) {
      double[] _arrayData = (double[]) getValue("dz").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.dz.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.dz[_index_] = _arrayData[_index_];
      __dz_canBeChanged__ = true;
    }
    if("xm".equals(_element)) {
      double[] _arrayData = (double[]) getValue("xm").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.xm.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.xm[_index_] = _arrayData[_index_];
      __xm_canBeChanged__ = true;
    }
    if("ym".equals(_element)) {
      double[] _arrayData = (double[]) getValue("ym").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.ym.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.ym[_index_] = _arrayData[_index_];
      __ym_canBeChanged__ = true;
    }
    if("zm".equals(_element)) {
      double[] _arrayData = (double[]) getValue("zm").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.zm.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.zm[_index_] = _arrayData[_index_];
      __zm_canBeChanged__ = true;
    }
    if("zm2".equals(_element)) {
      double[] _arrayData = (double[]) getValue("zm2").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.zm2.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.zm2[_index_] = _arrayData[_index_];
      __zm2_canBeChanged__ = true;
    }
    if("sid".equals(_element)) {
      // sid is the only String array. It is copied with the same shorter-length rule, and the
      // String objects themselves are shared between view and model, not duplicated. textSet3D
      // shows these entries as its labels.
      String[] _arrayData = (String[]) getValue("sid").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.sid.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.sid[_index_] = _arrayData[_index_];
      __sid_canBeChanged__ = true;
    }
    if("vy".equals(_element)) {
      double[] _arrayData = (double[]) getValue("vy").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.vy.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.vy[_index_] = _arrayData[_index_];
      __vy_canBeChanged__ = true;
    }
    if("vz".equals(_element)) {
      double[] _arrayData = (double[]) getValue("vz").getObject();
      final int _var_index_ = Math.min(_arrayData.length,_model.vz.length);
      for(int _index_=0;_index_<_var_index_;_index_++) _model.vz[_index_] = _arrayData[_index_];
      __vz_canBeChanged__ = true;
    }
    if("ci".equals(_element)) {
      _model.ci = getDouble("ci");
      __ci_canBeChanged__ = true;
    }
    if("c0".equals(_element)) {
      _model.c0 = getDouble("c0");
      __c0_canBeChanged__ = true;
    }
    if("w0".equals(_element)) {
      _model.w0 = getDouble("w0");
      __w0_canBeChanged__ = true;
    }
    if("cc".equals(_element)) {
      _model.cc = getDouble("cc");
      __cc_canBeChanged__ = true;
    }
    if("nd2".equals(_element)) {
      _model.nd2 = getInt("nd2");
      __nd2_canBeChanged__ = true;
    }
    if("xc".equals(_element)) {
      _model.xc = getDouble("xc");
      __xc_canBeChanged__ = true;
    }
    if("dd".equals(_element)) {
      _model.dd = getDouble("dd");
      __dd_canBeChanged__ = true;
    }
    if("yc".equals(_element)) {
      _model.yc = getDouble("yc");
      __yc_canBeChanged__ = true;
    }
    if("zc".equals(_element)) {
      _model.zc = getDouble("zc");
      __zc_canBeChanged__ = true;
    }
    if("L0".equals(_element)) {
      _model.L0 = getDouble("L0");
      __L0_canBeChanged__ = true;
    }
    if("dxc".equals(_element)) {
      _model.dxc = getDouble("dxc");
      __dxc_canBeChanged__ = true;
    }
    if("dyc".equals(_element)) {
      _model.dyc = getDouble("dyc");
      __dyc_canBeChanged__ = true;
    }
    if("dzc".equals(_element)) {
      _model.dzc = getDouble("dzc");
      __dzc_canBeChanged__ = true;
    }
    if("mxc".equals(_element)) {
      _model.mxc = getDouble("mxc");
      __mxc_canBeChanged__ = true;
    }
    if("myc".equals(_element)) {
      _model.myc = getDouble("myc");
      __myc_canBeChanged__ = true;
    }
    if("mzc".equals(_element)) {
      _model.mzc = getDouble("mzc");
      __mzc_canBeChanged__ = true;
    }
    if("sd".equals(_element)) {
      _model.sd = getDouble("sd");
      __sd_canBeChanged__ = true;
    }
    if("gcst2".equals(_element)) {
      _model.gcst2 = getDouble("gcst2");
      __gcst2_canBeChanged__ = true;
    }
    // ID is also the variable of sliderIDC, whose range runs from 1 to n.
    if("ID".equals(_element)) {
      _model.ID = getInt("ID");
      __ID_canBeChanged__ = true;
    }
    if("ci0".equals(_element)) {
      _model.ci0 = getDouble("ci0");
      __ci0_canBeChanged__ = true;
    }
    // ci0a is the variable of the slider limited to between -60 and 60.
    if("ci0a".equals(_element)) {
      _model.ci0a = getDouble("ci0a");
      __ci0a_canBeChanged__ = true;
    }
    if("vyc".equals(_element)) {
      _model.vyc = getDouble("vyc");
      __vyc_canBeChanged__ = true;
    }
    if("vzc".equals(_element)) {
      _model.vzc = getDouble("vzc");
      __vzc_canBeChanged__ = true;
    }
    if("fps".equals(_element)) {
      _model.fps = getInt("fps");
      __fps_canBeChanged__ = true;
    }
    // faster is the variable of checkBox2, which also runs a model method when clicked.
    if("faster".equals(_element)) {
      _model.faster = getBoolean("faster");
      __faster_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state to the view by name. _isPlaying and _isPaused are set on every call, with
   * no flag, straight from the simulation; _isPaused drives the two states of playPauseButton.
   * Every other variable is pushed only while its flag is true, so a blocked variable keeps
   * whatever value the view last held until read or reset re-enables it.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__range_canBeChanged__) setValue("range",_model.range);
    if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
    if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
    if(__ymin_canBeChanged__) setValue("ymin",_model.ymin);
    if(__ymax_canBeChanged__) setValue("ymax",_model.ymax);
    if(__zmin_canBeChanged__) setValue("zmin",_model.zmin);
    if(__zmax_canBeChanged__) setValue("zmax",_model.zmax);
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__size_canBeChanged__) setValue("size",_model.size);
    if(__size2_canBeChanged__) setValue("size2",_model.size2);
    if(__stroke_canBeChanged__) setValue("stroke",_model.stroke);
    if(__pi_canBeChanged__) setValue("pi",_model.pi);
    if(__npt_canBeChanged__) setValue("npt",_model.npt);
    if(__g_canBeChanged__) setValue("g",_model.g);
    if(__couple_canBeChanged__) setValue("couple",_model.couple);
    if(__gcst_canBeChanged__) setValue("gcst",_model.gcst);
    if(__show_canBeChanged__) setValue("show",_model.show);
    if(__n_canBeChanged__) setValue("n",_model.n);
    // The model's own arrays are passed here; no copy is made in this method.
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__z_canBeChanged__) setValue("z",_model.z);
    if(__c_canBeChanged__) setValue("c",_model.c);
    if(__w_canBeChanged__) setValue("w",_model.w);
    if(__nd_canBeChanged__) setValue("nd",_model.nd);
    if(__d_canBeChanged__) setValue("d",_model.d);
    if(__L_canBeChanged__) setValue("L",_model.L);
    if(__dx_canBeChanged__) setValue("dx",_model.dx);
    if(__dy_canBeChanged__) setValue("dy",_model.dy);
    if(__dz_canBeChanged__) setValue("dz",_model.dz);
    if(__xm_canBeChanged__) setValue("xm",_model.xm);
    if(__ym_canBeChanged__) setValue("ym",_model.ym);
    if(__zm_canBeChanged__) setValue("zm",_model.zm);
    if(__zm2_canBeChanged__) setValue("zm2",_model.zm2);
    if(__sid_canBeChanged__) setValue("sid",_model.sid);
    if(__vy_canBeChanged__) setValue("vy",_model.vy);
    if(__vz_canBeChanged__) setValue("vz",_model.vz);
    if(__ci_canBeChanged__) setValue("ci",_model.ci);
    if(__c0_canBeChanged__) setValue("c0",_model.c0);
    if(__w0_canBeChanged__) setValue("w0",_model.w0);
    if(__cc_canBeChanged__) setValue("cc",_model.cc);
    if(__nd2_canBeChanged__) setValue("nd2",_model.nd2);
    if(__xc_canBeChanged__) setValue("xc",_model.xc);
    if(__dd_canBeChanged__) setValue("dd",_model.dd);
    if(__yc_canBeChanged__) setValue("yc",_model.yc);
    if(__zc_canBeChanged__) setValue("zc",_model.zc);
    if(__L0_canBeChanged__) setValue("L0",_model.L0);
    if(__dxc_canBeChanged__) setValue("dxc",_model.dxc);
    if(__dyc_canBeChanged__) setValue("dyc",_model.dyc);
    if(__dzc_canBeChanged__) setValue("dzc",_model.dzc);
    if(__mxc_canBeChanged__) setValue("mxc",_model.mxc);
    if(__myc_canBeChanged__) setValue("myc",_model.myc);
    if(__mzc_canBeChanged__) setValue("mzc",_model.mzc);
    if(__sd_canBeChanged__) setValue("sd",_model.sd);
    if(__gcst2_canBeChanged__) setValue("gcst2",_model.gcst2);
    if(__ID_canBeChanged__) setValue("ID",_model.ID);
    if(__ci0_canBeChanged__) setValue("ci0",_model.ci0);
    if(__ci0a_canBeChanged__) setValue("ci0a",_model.ci0a);
    if(__vyc_canBeChanged__) setValue("vyc",_model.vyc);
    if(__vzc_canBeChanged__) setValue("vzc",_model.vzc);
    if(__fps_canBeChanged__) setValue("fps",_model.fps);
    if(__faster_canBeChanged__) setValue("faster",_model.faster);

  }

  /**
   * Clears the flag for one variable so that propagateValues stops pushing it. The model field
   * itself can still change. An unknown or null name matches nothing and is ignored. The flag
   * stays false until read(String) is called for the same name or reset() runs.
   */
  public void blockVariable(String _element) {
    if("range".equals(_element)) __range_canBeChanged__ = false;
    if("xmin".equals(_element)) __xmin_canBeChanged__ = false;
    if("xmax".equals(_element)) __xmax_canBeChanged__ = false;
    if("ymin".equals(_element)) __ymin_canBeChanged__ = false;
    if("ymax".equals(_element)) __ymax_canBeChanged__ = false;
    if("zmin".equals(_element)) __zmin_canBeChanged__ = false;
    if("zmax".equals(_element)) __zmax_canBeChanged__ = false;
    if("t".equals(_element)) __t_canBeChanged__ = false;
    if("dt".equals(_element)) __dt_canBeChanged__ = false;
    if("size".equals(_element)) __size_canBeChanged__ = false;
    if("size2".equals(_element)) __size2_canBeChanged__ = false;
    if("stroke".equals(_element)) __stroke_canBeChanged__ = false;
    if("pi".equals(_element)) __pi_canBeChanged__ = false;
    if("npt".equals(_element)) __npt_canBeChanged__ = false;
    if("g".equals(_element)) __g_canBeChanged__ = false;
    if("couple".equals(_element)) __couple_canBeChanged__ = false;
    if("gcst".equals(_element)) __gcst_canBeChanged__ = false;
    if("show".equals(_element)) __show_canBeChanged__ = false;
    if("n".equals(_element)) __n_canBeChanged__ = false;
    if("x".equals(_element)) __x_canBeChanged__ = false;
    if("y".equals(_element)) __y_canBeChanged__ = false;
    if("z".equals(_element)) __z_canBeChanged__ = false;
    if("c".equals(_element)) __c_canBeChanged__ = false;
    if("w".equals(_element)) __w_canBeChanged__ = false;
    if("nd".equals(_element)) __nd_canBeChanged__ = false;
    if("d".equals(_element)) __d_canBeChanged__ = false;
    if("L".equals(_element)) __L_canBeChanged__ = false;
    if("dx".equals(_element)) __dx_canBeChanged__ = false;
    if("dy".equals(_element)) __dy_canBeChanged__ = false;
    if("dz".equals(_element)) __dz_canBeChanged__ = false;
    if("xm".equals(_element)) __xm_canBeChanged__ = false;
    if("ym".equals(_element)) __ym_canBeChanged__ = false;
    if("zm".equals(_element)) __zm_canBeChanged__ = false;
    if("zm2".equals(_element)) __zm2_canBeChanged__ = false;
    if("sid".equals(_element)) __sid_canBeChanged__ = false;
    if("vy".equals(_element)) __vy_canBeChanged__ = false;
    if("vz".equals(_element)) __vz_canBeChanged__ = false;
    if("ci".equals(_element)) __ci_canBeChanged__ = false;
    if("c0".equals(_element)) __c0_canBeChanged__ = false;
    if("w0".equals(_element)) __w0_canBeChanged__ = false;
    if("cc".equals(_element)) __cc_canBeChanged__ = false;
    if("nd2".equals(_element)) __nd2_canBeChanged__ = false;
    if("xc".equals(_element)) __xc_canBeChanged__ = false;
    if("dd".equals(_element)) __dd_canBeChanged__ = false;
    if("yc".equals(_element)) __yc_canBeChanged__ = false;
    if("zc".equals(_element)) __zc_canBeChanged__ = false;
    if("L0".equals(_element)) __L0_canBeChanged__ = false;
    if("dxc".equals(_element)) __dxc_canBeChanged__ = false;
    if("dyc".equals(_element)) __dyc_canBeChanged__ = false;
    if("dzc".equals(_element)) __dzc_canBeChanged__ = false;
    if("mxc".equals(_element)) __mxc_canBeChanged__ = false;
    if("myc".equals(_element)) __myc_canBeChanged__ = false;
    if("mzc".equals(_element)) __mzc_canBeChanged__ = false;
    if("sd".equals(_element)) __sd_canBeChanged__ = false;
    if("gcst2".equals(_element)) __gcst2_canBeChanged__ = false;
    if("ID".equals(_element)) __ID_canBeChanged__ = false;
    if("ci0".equals(_element)) __ci0_canBeChanged__ = false;
    if("ci0a".equals(_element)) __ci0a_canBeChanged__ = false;
    if("vyc".equals(_element)) __vyc_canBeChanged__ = false;
    if("vzc".equals(_element)) __vzc_canBeChanged__ = false;
    if("fps".equals(_element)) __fps_canBeChanged__ = false;
    if("faster".equals(_element)) __faster_canBeChanged__ = false;
  }

  /**
   * Builds all view elements in a fixed order. Each element is added by addElement under a unique
   * name and configured by chained setProperty calls. getObject returns the underlying Swing or 3D
   * object, which is cast to the field's type. Values that match a registered variable name, such
   * as xmin or n, tie a property to that variable, while %...% values call _model methods. Every
   * element except _TOP_SECRET_ names updateAfterModelAction() as its second action. Every parent
   * is added earlier in this method than the children that name it.
   */
  private void createControl() {
    // _TOP_SECRET_ is a frame that starts invisible at 100 by 100. Unlike every other element, it
    // is not stored in a field and has no _ejs_SecondAction_.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // The main window, with a border layout. onExit names _model._onExit() as its exit action. The
    // title and size go through translateString with the defaults "Frame" and 571 by 537.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("exit","true")
          .setProperty("onExit","_model._onExit()")
          .setProperty("waitForReset","true")
          .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
          .setProperty("layout","border")
          .setProperty("visible","true")
          .setProperty("location","21,147")
          .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"571,537\""))
          .getObject();
    // The axis limits come from the six model variables xmin to zmax, so changing them rescales
    // the scene. The camera values are literals and are the same ones reset() sets again.
    drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"drawingPanel3D")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","drawingFrame")
          .setProperty("minimumX","xmin")
          .setProperty("maximumX","xmax")
          .setProperty("minimumY","ymin")
          .setProperty("maximumY","ymax")
          .setProperty("minimumZ","zmin")
          .setProperty("maximumZ","zmax")
          .setProperty("cameraAzimuth","0.4900000000000002")
          .setProperty("cameraAltitude","0.11000000000000004")
          .setProperty("cameraFocusX","0.0")
          .setProperty("cameraFocusY","0.0")
          .setProperty("cameraFocusZ","0.0")
          .setProperty("cameraRotation","0.0")
          .setProperty("cameraDistanceToScreen","50.0")
          .setProperty("decorationType","CUBE")
          .getObject();
    // A segment starting at (xmin, 0, zmax) whose x length comes from a model method. Its y and z
    // extents are zero, so it stays parallel to the x axis at the upper z limit.
    segment3D = (ElementSegment) addElement(new ControlElement3DSegment(),"segment3D")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel3D")
          .setProperty("x","xmin")
          .setProperty("y","0")
          .setProperty("z","zmax")
          .setProperty("sizeX","%_model._method_for_segment3D_sizeX()%")
          .setProperty("sizeY","0")
          .setProperty("sizeZ","0")
          .setProperty("lineWidth","stroke")
          .getObject();
    // Draws n segments. Segment i starts at (x[i], y[i], z[i]) and extends by (dx[i], dy[i],
    // dz[i]).
    segmentSet3D = (Group) addElement(new ControlSegmentSet3D(),"segmentSet3D")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel3D")
          .setProperty("numberOfElements","n")
          .setProperty("x","x")
          .setProperty("y","y")
          .setProperty("z","z")
          .setProperty("sizeX","dx")
          .setProperty("sizeY","dy")
          .setProperty("sizeZ","dz")
          .getObject();
    // A single circle at (mxc, myc, mzc) whose three sizes each come from a separate model method.
    // arrow3D starts at the same point.
    particle3D = (ElementCircle) addElement(new ControlElement3DCircle(),"particle3D")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel3D")
          .setProperty("x","mxc")
          .setProperty("y","myc")
          .setProperty("z","mzc")
          .setProperty("sizeX","%_model._method_for_particle3D_sizeX()%")
          .setProperty("sizeY","%_model._method_for_particle3D_sizeY()%")
          .setProperty("sizeZ","%_model._method_for_particle3D_sizeZ()%")
          .getObject();
    // Draws n circles of equal size size2 at (xm[i], ym[i], zm[i]). textSet3D and arrowSet3D use
    // the same xm and ym, and arrowSet3D also uses the same zm.
    particleSet3D = (Group) addElement(new ControlCircleSet3D(),"particleSet3D")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel3D")
          .setProperty("numberOfElements","n")
          .setProperty("x","xm")
          .setProperty("y","ym")
          .setProperty("z","zm")
          .setProperty("sizeX","size2")
          .setProperty("sizeY","size2")
          .setProperty("sizeZ","size2")
          .getObject();
    // A segment starting at (xc, yc, zc) that extends by (dxc, dyc, dzc).
    segment3D2 = (ElementSegment) addElement(new ControlElement3DSegment(),"segment3D2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel3D")
          .setProperty("x","xc")
          .setProperty("y","yc")
          .setProperty("z","zc")
          .setProperty("sizeX","dxc")
          .setProperty("sizeY","dyc")
          .setProperty("sizeZ","dzc")
          .getObject();
    // Starts at (xmax, 0, zmax) and reaches yc in y. Its x and z extents come from two model
    // methods, separate from the ones that segment3D3R uses.
    segment3D3L = (ElementSegment) addElement(new ControlElement3DSegment(),"segment3D3L")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel3D")
          .setProperty("x","xmax")
          .setProperty("y","0")
          .setProperty("z","zmax")
          .setProperty("sizeX","%_model._method_for_segment3D3L_sizeX()%")
          .setProperty("sizeY","yc")
          .setProperty("sizeZ","%_model._method_for_segment3D3L_sizeZ()%")
          .getObject();
    // The counterpart that starts at (xmin, 0, zmax). It also reaches yc in y and takes its x and
    // z extents from its own pair of model methods.
    segment3D3R = (ElementSegment) addElement(new ControlElement3DSegment(),"segment3D3R")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel3D")
          .setProperty("x","xmin")
          .setProperty("y","0")
          .setProperty("z","zmax")
          .setProperty("sizeX","%_model._method_for_segment3D3R_sizeX()%")
          .setProperty("sizeY","yc")
          .setProperty("sizeZ","%_model._method_for_segment3D3R_sizeZ()%")
          .getObject();
    // Draws n labels at (xm[i], ym[i], zm2[i]) showing the sid entries. The %sid% default passes
    // through translateString like the other texts. The whole set is hidden while show is false.
    textSet3D = (Group) addElement(new ControlTextSet3D(),"textSet3D")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel3D")
          .setProperty("numberOfElements","n")
          .setProperty("x","xm")
          .setProperty("y","ym")
          .setProperty("z","zm2")
          .setProperty("visible","show")
          .setProperty("text",_simulation.translateString("View.textSet3D.text","%sid%"))
          .setProperty("font","Monospaced,PLAIN,15")
          .getObject();
    // An arrow from the point of particle3D with zero x extent, so it lies in the y-z plane with
    // components vyc and vzc. It is red and hidden while show is false.
    arrow3D = (ElementArrow) addElement(new ControlElement3DArrow(),"arrow3D")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel3D")
          .setProperty("x","mxc")
          .setProperty("y","myc")
          .setProperty("z","mzc")
          .setProperty("sizeX","0")
          .setProperty("sizeY","vyc")
          .setProperty("sizeZ","vzc")
          .setProperty("visible","show")
          .setProperty("lineColor","RED")
          .setProperty("fillColor","RED")
          .getObject();
    // Uses the same scheme as arrow3D for each element: arrow i starts at (xm[i], ym[i], zm[i])
    // with components (0, vy[i], vz[i]).
    arrowSet3D = (Group) addElement(new ControlArrowSet3D(),"arrowSet3D")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel3D")
          .setProperty("numberOfElements","n")
          .setProperty("x","xm")
          .setProperty("y","ym")
          .setProperty("z","zm")
          .setProperty("sizeX","0")
          .setProperty("sizeY","vy")
          .setProperty("sizeZ","vz")
          .setProperty("visible","show")
          .setProperty("lineColor","RED")
          .setProperty("fillColor","RED")
          .getObject();
    // The bottom strip of drawingFrame. The buttons sit at its east side, and panel2 with the
    // sliders and checkboxes takes the center.
    panel = (JPanel) addElement(new ControlPanel(),"panel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","south")
          .setProperty("parent","drawingFrame")
          .setProperty("layout","border")
          .getObject();
    // GRID:0,1 stacks the play/pause and reset buttons in a single column.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","east")
          .setProperty("parent","panel")
          .setProperty("layout","GRID:0,1,0,0")
          .setProperty("borderType","LOWERED_ETCHED")
          .getObject();
    // A two-state button tied to _isPaused. propagateValues sets _isPaused on every call, so the
    // image shown follows the simulation's paused state. actionOn and actionOff call separate
    // model methods.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("variable","_isPaused")
          .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
          .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
          .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
          .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
          .getObject();
    // Calls _model._method_for_resetButton_action() when pressed.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
          .setProperty("action","_model._method_for_resetButton_action()")
          .getObject();
    panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","panel")
          .setProperty("layout","HBOX")
          .getObject();
    // A slider over ID from 1 to n; its upper limit is bound to n, so it moves when n changes.
    // Dragging it calls a model method. The "ID=0" format passes through translateString.
    sliderIDC = (JSliderDouble) addElement(new ControlSlider(),"sliderIDC")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel2")
          .setProperty("variable","ID")
          .setProperty("minimum","1")
          .setProperty("maximum","n")
          .setProperty("format",_simulation.translateString("View.sliderIDC.format","\"ID=0\""))
          .setProperty("dragaction","_model._method_for_sliderIDC_dragaction()")
          .getObject();
    // A slider over ci0a fixed between -60 and 60. It has its own drag action in the model.
    slider = (JSliderDouble) addElement(new ControlSlider(),"slider")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel2")
          .setProperty("variable","ci0a")
          .setProperty("minimum","-60")
          .setProperty("maximum","60")
          .setProperty("format",_simulation.translateString("View.slider.format","\"initial angle=0.0\""))
          .setProperty("dragaction","_model._method_for_slider_dragaction()")
          .getObject();
    // A single-column grid holding the two checkboxes, placed inside panel2 after the two sliders.
    panel3 = (JPanel) addElement(new ControlPanel(),"panel3")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel2")
          .setProperty("layout","GRID:0,1,0,0")
          .getObject();
    // Edits show, which also controls the visibility of textSet3D, arrow3D and arrowSet3D.
    checkBox = (JCheckBox) addElement(new ControlCheckBox(),"checkBox")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel3")
          .setProperty("variable","show")
          .setProperty("text",_simulation.translateString("View.checkBox.text","\"show\""))
          .getObject();
    // Edits faster and, unlike checkBox, also runs _model._method_for_checkBox2_action() when
    // clicked.
    checkBox2 = (JCheckBox) addElement(new ControlCheckBox(),"checkBox2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","panel3")
          .setProperty("variable","faster")
          .setProperty("text",_simulation.translateString("View.checkBox2.text","\"faster\""))
          .setProperty("action","_model._method_for_checkBox2_action()")
          .getObject();
  }

  /**
   * Sets again a subset of the literal properties from createControl: frame title and visibility,
   * camera and decoration, fixed zero coordinates and sizes, colors, font, images, slider limits,
   * formats and checkbox texts. Properties bound to variables or model methods are not touched
   * here. Elements with no such literals are only looked up with getElement. Every flag is then
   * set true, and super.reset() runs last.
   */
  public void reset() {
    getElement("drawingFrame")
        .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
        .setProperty("visible","true");
    // These are the same camera literals createControl used, so a reset returns the scene to its
    // starting viewpoint.
    getElement("drawingPanel3D")
        .setProperty("cameraAzimuth","0.4900000000000002")
        .setProperty("cameraAltitude","0.11000000000000004")
        .setProperty("cameraFocusX","0.0")
        .setProperty("cameraFocusY","0.0")
        .setProperty("cameraFocusZ","0.0")
        .setProperty("cameraRotation","0.0")
        .setProperty("cameraDistanceToScreen","50.0")
        .setProperty("decorationType","CUBE");
    getElement("segment3D")
        .setProperty("y","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0");
    getElement("segmentSet3D");
    getElement("particle3D");
    getElement("particleSet3D");
    getElement("segment3D2");
    getElement("segment3D3L")
        .setProperty("y","0");
    getElement("segment3D3R")
        .setProperty("y","0");
    getElement("textSet3D")
        .setProperty("font","Monospaced,PLAIN,15");
    // Only the fixed parts of the arrows are set here. Their start points, components and
    // visibility stay bound to model variables.
    getElement("arrow3D")
        .setProperty("sizeX","0")
        .setProperty("lineColor","RED")
        .setProperty("fillColor","RED");
    getElement("arrowSet3D")
        .setProperty("sizeX","0")
        .setProperty("lineColor","RED")
        .setProperty("fillColor","RED");
    getElement("panel");
    getElement("buttonsPanel")
        .setProperty("borderType","LOWERED_ETCHED");
    getElement("playPauseButton")
        .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
        .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("resetButton")
        .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("panel2");
    // Only the lower limit and format are set here; the upper limit stays bound to n.
    getElement("sliderIDC")
        .setProperty("minimum","1")
        .setProperty("format",_simulation.translateString("View.sliderIDC.format","\"ID=0\""));
    getElement("slider")
        .setProperty("minimum","-60")
        .setProperty("maximum","60")
        .setProperty("format",_simulation.translateString("View.slider.format","\"initial angle=0.0\""));
    getElement("panel3");
    getElement("checkBox")
        .setProperty("text",_simulation.translateString("View.checkBox.text","\"show\""));
    getElement("checkBox2")
        .setProperty("text",_simulation.translateString("View.checkBox2.text","\"faster\""));


    // Clearing every block means the next propagateValues pushes all 62 variables again, whatever
    // blockVariable calls came before.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __zmin_canBeChanged__ = true;
    __zmax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __couple_canBeChanged__ = true;
    __gcst_canBeChanged__ = true;
    __show_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __z_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __nd_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __dz_canBeChanged__ = true;
    __xm_canBeChanged__ = true;
    __ym_canBeChanged__ = true;
    __zm_canBeChanged__ = true;
    __zm2_canBeChanged__ = true;
    __sid_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __vz_canBeChanged__ = true;
    __ci_canBeChanged__ = true;
    __c0_canBeChanged__ = true;
    __w0_canBeChanged__ = true;
    __cc_canBeChanged__ = true;
    __nd2_canBeChanged__ = true;
    __xc_canBeChanged__ = true;
    __dd_canBeChanged__ = true;
    __yc_canBeChanged__ = true;
    __zc_canBeChanged__ = true;
    __L0_canBeChanged__ = true;
    __dxc_canBeChanged__ = true;
    __dyc_canBeChanged__ = true;
    __dzc_canBeChanged__ = true;
    __mxc_canBeChanged__ = true;
    __myc_canBeChanged__ = true;
    __mzc_canBeChanged__ = true;
    __sd_canBeChanged__ = true;
    __gcst2_canBeChanged__ = true;
    __ID_canBeChanged__ = true;
    __ci0_canBeChanged__ = true;
    __ci0a_canBeChanged__ = true;
    __vyc_canBeChanged__ = true;
    __vzc_canBeChanged__ = true;
    __fps_canBeChanged__ = true;
    __faster_canBeChanged__ = true;

    // Runs last, once every flag is true again.
    super.reset();
  }

}
