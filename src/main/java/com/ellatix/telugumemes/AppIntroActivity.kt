package com.ellatix.telugumemes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * The first-run intro that the splash opens while FirstTime is unset. "Get started" records that the
 * intro was seen, so later launches go straight to MainActivity.
 */
class AppIntroActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_intro)
        findViewById<View>(R.id.intro_start).setOnClickListener {
            getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE)
                .edit()
                .putBoolean("FirstTime", true)
                .apply()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
