/*
 * Tests getDnsName's performQuery, which takes a Vector of named input elements and returns a
 * String array, and its main, which prints a length line and then each result, against a Windows
 * host with NatLibDir "stubs".
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQueryException;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

public class getDnsNameTest {
    @Before
    public void windowsHost() {
	// Reset before every test, because the tests below overwrite these JVM-wide properties and
	// later tests would otherwise inherit them.
	System.setProperty("os.name", "Windows XP");
	System.setProperty("oracle.installer.NatLibDir", "stubs");
    }

    Vector hostIP(String ip) {
	Vector v = new Vector();
	v.addElement(new OiilActionInputElement("HostIP", ip));
	return v;
    }

    @Test
    public void mainPrintsLengthThenLines() {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	PrintStream old = System.out;
	// Autoflush, plus the restore in finally, ensure the output is captured and System.out comes
	// back even if main throws.
	System.setOut(new PrintStream(out, true));
	try {
	    getDnsName.main(new String[] { "127.0.0.1" });
	} finally {
	    System.setOut(old);
	}
	// The optional \r accepts either line separator, and split drops the trailing empty string
	// left by the final newline.
	String[] lines = out.toString().split("\\r?\\n");
	assertArrayEquals(new String[] { "Length of return value is 1", "localhost" }, lines);
    }

    @Test
    public void performQueryReturnsHelperLines() throws Exception {
	assertArrayEquals(new String[] { "localhost" },
			  (String[]) new getDnsName().performQuery(hostIP("127.0.0.1")));
    }

    @Test
    public void missingHostIPGivesEmptyArray() throws Exception {
	// With no element named HostIP, the expected result is an empty array rather than an
	// exception.
	assertArrayEquals(new String[0], (String[]) new getDnsName().performQuery(new Vector()));
    }

    @Test(expected = OiilQueryException.class)
    public void missingHelperThrowsQueryException() throws Exception {
	// Pointing NatLibDir at "src" is expected to make performQuery throw OiilQueryException.
	System.setProperty("oracle.installer.NatLibDir", "src");
	new getDnsName().performQuery(hostIP("127.0.0.1"));
    }

    @Test
    public void osNameRule() throws Exception {
	// Upper case must still count as Windows, while Linux must throw IllegalArgumentException,
	// whose empty catch is the passing path.
	System.setProperty("os.name", "WINDOWS 2003");
	assertArrayEquals(new String[] { "localhost" },
			  (String[]) new getDnsName().performQuery(hostIP("127.0.0.1")));
	System.setProperty("os.name", "Linux");
	try {
	    new getDnsName().performQuery(hostIP("127.0.0.1"));
	    fail("no command expected");
	} catch (IllegalArgumentException e) {
	}
    }
}
