// Stand-in for retrofit2.ext.Transformable of the vendor's retrofit extension library (not served):
// a response payload that converts itself into the form the callers use.
package retrofit2.ext;

public interface Transformable<R> {
    R transform();
}
