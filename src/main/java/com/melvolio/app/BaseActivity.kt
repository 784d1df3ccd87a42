/*
 * Abstract activity base whose attachBaseContext only forwards to AppCompatActivity, adding
 * nothing.
 */
package com.melvolio.app

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
