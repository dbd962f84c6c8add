// Stand-in for the installer's query exception: only what getDnsName calls.
package oracle.sysman.oii.oiil;

public class OiilQueryException extends Exception {
    public OiilQueryException(String message) {
	super(message);
    }
}
