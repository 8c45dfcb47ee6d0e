// Stand-in for the vendor's retrofit2 extension library (retrofit2.ext, not served): a response
// that turns itself into its view form after parsing.
package retrofit2.ext;

public interface Transformable<T> {
    T transform();
}
