/*
 * ThreadLocal whose initial value is a new RenderContext, giving each thread its own.
 */
package app.table;

class RenderContextFactory extends ThreadLocal {

  RenderContextFactory() {
      super();
  }

  //===========================
  public Object initialValue() {
     return new RenderContext();
  }
}
