/*
 * Inflates a success panel with two actions that each call close() on the supplied
 * MagicLinkSuccessViewClick first; the email action then shows a chooser of email apps.
 */
package com.melvolio.app.ui.login.magiclink

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.melvolio.app.R

class MagicLinkSuccessView(context: Context, attrs: AttributeSet?, magicLinkViewClick: MagicLinkSuccessViewClick) : LinearLayout(context,attrs) {



    init {
        val view = inflate(context, R.layout.layout_magic_success, this)

        view.findViewById<AppCompatButton>(R.id.btnOpenEmail).setOnClickListener {
            magicLinkViewClick?.close()
            // open email
            val intent = Intent(Intent.ACTION_MAIN)
            // ACTION_MAIN with the email category opens an email app itself rather than a new
            // message.
            intent.addCategory(Intent.CATEGORY_APP_EMAIL)
            context.startActivity(Intent.createChooser(intent, "Email"))
        }

        view.findViewById<TextView>(R.id.tvTryOther).setOnClickListener {
            // Only dismisses; no intent is started.
            magicLinkViewClick?.close()
        }
    }

}
