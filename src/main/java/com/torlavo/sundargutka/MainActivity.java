/*
 * On creation, starts a BackgroungTask with itself as its argument and sets no layout.
 */
package com.torlavo.sundargutka;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new BackgroungTask(this).execute();
    }
}
