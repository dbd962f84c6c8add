/*
 * Looks up a host's DNS name by running a native helper program from the installer's native
 * library directory and returning every line it prints as a String array. performQuery reads the
 * "HostIP" input through retItem and builds the command only when os.name is one of the listed
 * Windows names. It then runs the program, waits for it to exit, collects its standard output into
 * store and copies that into the array. main drives the same path with a host taken from the
 * command line.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class getDnsName implements OiilQuery {
    private static final String WINDOWS_NT_OS_NAME = "Windows NT";
    private static final String WINDOWS_64_OS_NAME = "Windows 64-bit";
    private static final String WINDOWS_2000_OS_NAME = "Windows 2000";
    private static final String WINDOWS_XP_OS_NAME = "Windows XP";
    private static final String WINDOWS_95_OS_NAME =	"Windows 95";
    private static final String WINDOWS_ME_OS_NAME =	"Windows Me";
    private static final String WINDOWS_2003_OS_NAME =	"Windows 2003";
    private static final String WINDOWS_98_OS_NAME = 	"Windows 98";
    
    /* name of binary executable that returns the host DNS name */
    public static String WINCFG = "getHName.exe";

    public String pathname = "";

    public String s;
    Process proc = null;
    
    public final static int ARRLEN = 1024;
    /**
     * Instance field that is never cleared, so repeated calls on one object return earlier output
     * as well.
     */
    Vector store = new Vector();
    String[] retVal = new String[ARRLEN];

    public Object performQuery(Vector v)  throws OiilQueryException {
	String cmd = "";
	String[] cmdArray = null;
        // If no "HostIP" element exists this is null, and String.valueOf then passes the text
        // "null" to the helper.
        String machine = (String) retItem(v, "HostIP");
        
	// The installer property must be set, because new String throws on a null argument.
	pathname = new String(System.getProperty("oracle.installer.NatLibDir")) + File.separator;

	String os = System.getProperty("os.name");

        // The comparison ignores case, so "WINDOWS XP" also matches.
        if (os.equalsIgnoreCase(WINDOWS_NT_OS_NAME) ||
	    os.equalsIgnoreCase(WINDOWS_64_OS_NAME) ||
            os.equalsIgnoreCase(WINDOWS_2000_OS_NAME) ||
	    os.equalsIgnoreCase(WINDOWS_XP_OS_NAME) ||
	    os.equalsIgnoreCase(WINDOWS_95_OS_NAME) ||
	    os.equalsIgnoreCase(WINDOWS_ME_OS_NAME) ||
	    os.equalsIgnoreCase(WINDOWS_2003_OS_NAME) ||
	    os.equalsIgnoreCase(WINDOWS_98_OS_NAME)) {
	    cmdArray = new String[] { pathname + WINCFG, String.valueOf(machine) };
	}
	
	try {
	    if (cmdArray != null) {
		proc = Runtime.getRuntime().exec(cmdArray);
	    } else {
		proc = Runtime.getRuntime().exec(cmd);
	    }
	} catch (IOException e) {
	    throw new OiilQueryException(e.getMessage());
	}
	
	BufferedReader res = new BufferedReader(new InputStreamReader(
                       proc.getInputStream()));
	try {
	    // An interrupt is ignored, and the output is still read afterwards.
	    proc.waitFor();
	} catch (InterruptedException e) {
	}
	
	try {
	    // An IOException ends reading quietly and keeps the lines already stored.
	    while((this.s = res.readLine()) != null) {
		store.addElement(this.s);
	    }
	    res.close();
	    proc.getErrorStream().close();
	    proc.getOutputStream().close();
	} catch (IOException e) {
	}
	
	/* copy contents to an array at this point */
	int vectorsize = store.size();
	
	// Sized to the collected lines, so one printed line gives an array of length 1.
	String[] realVal = new String[vectorsize];
	for (int ii = 0; ii < vectorsize; ii++)
	    realVal[ii] = (String) store.elementAt(ii);
	
	return realVal;
    }
  
    Object retItem(Vector v, String s) {
	int ret = OiixVectorOps.vectIndexOf(v,s);
	// Returns null when no element with that name is present.
	if ( ret == -1)
	    return null;
	return(((OiilActionInputElement)v.elementAt(ret)).getObject());
    }

  public static void main(String[] args) {
      getDnsName dGet = new getDnsName();
      String[] retVal = null;
      Vector v = new Vector();
      try {
	  // The host must be given as the first command-line argument.
	  v.addElement(new OiilActionInputElement("HostIP", args[0]));
	  retVal = (String[]) dGet.performQuery(v);
	  System.out.println("Length of return value is "+ retVal.length);
	  for(int i = 0; i < retVal.length; i++)
	      System.out.println(retVal[i]);
      } catch (OiilQueryException oiq) {
	  System.out.println(oiq.getMessage());
      }
  }
}
