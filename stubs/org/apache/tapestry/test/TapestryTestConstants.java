/*
 * Stand-in for the one constant of tapestry-test 5.0.10 (not served by any registry)
 * that tapestry-core's PageTester reads: the module's own directory.
 */
package org.apache.tapestry.test;

import java.io.File;

public class TapestryTestConstants {

	public static final File MODULE_BASE_DIR = new File(System.getProperty("user.dir"));
}
