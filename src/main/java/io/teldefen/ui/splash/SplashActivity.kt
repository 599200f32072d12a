package io.teldefen.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import io.teldefen.ui.home.MainActivity

/**
 * The launcher entry: opens the main screen and closes itself, so Back does not return here.
 */
class SplashActivity : Activity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    startActivity(Intent(this, MainActivity::class.java))
    // No content view is set; this activity only forwards to the main screen.
    finish()
  }
}
