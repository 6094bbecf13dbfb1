/*
 * Inflates the activity_splash layout when the activity is created and does nothing else.
 */
package com.gallarex.pair;

import android.app.Activity;
import android.os.Bundle;

public class SplashActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
  }
}
