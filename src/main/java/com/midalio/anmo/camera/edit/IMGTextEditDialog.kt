/*
 * A full-screen Dialog with an EditText and an IMGColorGroup. The text colour follows the checked
 * colour as it changes. Pressing done wraps the text and the current colour in an IMGText for the
 * callback. Both cancel and done dismiss the dialog.
 */
package com.midalio.anmo.camera.edit

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.midalio.anmo.camera.R
import com.midalio.anmo.camera.edit.core.IMGText
import com.midalio.anmo.camera.edit.view.IMGColorGroup

/**
 * Full-screen text entry over the photo: the text, its colour, cancel and done. Done with some
 * text hands it to the callback; each show starts empty.
 */
class IMGTextEditDialog(context: Context, private val callback: Callback?) :
    Dialog(context, R.style.ImageTextDialog) {

    /**
     * Set in onCreate. onStart runs after it, so these are ready there.
     */
    private lateinit var editText: EditText
    private lateinit var colorGroup: IMGColorGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.image_text_dialog)
        // The dialog is stretched to fill the whole window.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        editText = findViewById(R.id.et_text)
        colorGroup = findViewById(R.id.cg_colors)
        // Every colour change restyles the text being typed, so what the user sees is what they
        // will get.
        colorGroup.setOnCheckedChangeListener { _, _ -> editText.setTextColor(colorGroup.checkColor) }
        // Matches the text to the colour checked at start; with none checked, checkColor gives
        // white.
        editText.setTextColor(colorGroup.checkColor)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_txt_done).setOnClickListener { onDone() }
    }

    override fun onStart() {
        super.onStart()
        editText.setText("")
        // Focus goes to the field so typing can begin at once.
        editText.requestFocus()
    }

    private fun onDone() {
        val text = editText.text.toString()
        // Blank or whitespace-only text reaches no one, but the dialog still closes.
        if (text.isNotBlank()) {
            callback?.onText(IMGText(text, colorGroup.checkColor))
        }
        dismiss()
    }

    interface Callback {
        fun onText(text: IMGText)
    }
}
