// Stands in for VValidator (com.afollestad.vvalidator): a form of EditText inputs, each with its
// checks, validated when the submit view is clicked.
package com.afollestad.vvalidator

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.form(builder: Form.() -> Unit): Form = Form(this).apply(builder)

class Form(private val activity: FragmentActivity) {

    private val inputs = mutableListOf<InputField>()

    fun input(id: Int, builder: InputField.() -> Unit): InputField =
        InputField(activity.findViewById<EditText>(id)!!).apply(builder).also { inputs.add(it) }

    /**
     * Every input is checked (each failing one shows its error); onSubmit runs only when all pass.
     */
    fun submitWith(id: Int, onSubmit: (FormResult) -> Unit) {
        activity.findViewById<View>(id)!!.setOnClickListener {
            val results = inputs.map { it.validate() }
            if (results.all { it }) onSubmit(FormResult())
        }
    }
}

class InputField(private val view: EditText) {

    private val checks = mutableListOf<Pair<(CharSequence) -> Boolean, String>>()

    fun isNotEmpty() {
        checks.add(Pair({ text: CharSequence -> text.isNotEmpty() }, "Cannot be empty"))
    }

    internal fun validate(): Boolean {
        val failed = checks.firstOrNull { !it.first(view.text) }
        view.error = failed?.second
        return failed == null
    }
}

class FormResult internal constructor()
