// Stand-in for the installer's query interface: only what getDnsName calls.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilQuery {
    Object performQuery(Vector v) throws OiilQueryException;
}
