/*
 * Empty Activity with no code of its own; the tests expect it to be opened last.
 */
package com.torlavo.sundargutka;

import android.app.Activity;

public class home extends Activity {
}
