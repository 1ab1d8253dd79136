// Stand-in for the shrunk Graph request class of the Facebook SDK (its upload server can't be
// had here): only its callback interface, which the error report upload implements.
package c.c;

public class p {
    public interface d_2 {
        void a(t response);
    }
}
