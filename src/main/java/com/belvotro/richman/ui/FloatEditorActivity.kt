/*
 * Shows a bottom-anchored remark editor that returns its text to the caller under "remarkData"
 * with RESULT_OK. The text watcher refreshes the pending result on every edit, so any way of
 * closing hands back the latest text. The keyboard's Next action also sets the result and closes
 * at once. initData seeds the field from the "remark" extra and puts the cursor at its end.
 */
package com.belvotro.richman.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.belvotro.richman.R
import com.belvotro.richman.ui.base.FloatActivity

/**
 *@Description: 备注编辑页面
 */
class FloatEditorActivity : FloatActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)

        // 点击键盘动作键时返回备注并关闭
        findViewById<EditText>(R.id.et_content).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only IME_ACTION_NEXT is handled here. Returning false for other actions leaves
                // them to the default editor behavior.
                if (EditorInfo.IME_ACTION_NEXT == actionId) {
                    val intent = Intent("remark")
                    intent.putExtra("remarkData", findViewById<EditText>(R.id.et_content).text.toString())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    return true
                }
                return false
            }
        })

        findViewById<EditText>(R.id.et_content)?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The result is refreshed after every change, even when the text becomes empty. A
            // dismissal by outside touch or Back therefore still delivers the current text.
            override fun afterTextChanged(s: Editable?) {
                val intent = Intent("remark")
                intent.putExtra("remarkData", s.toString())
                setResult(Activity.RESULT_OK, intent)
            }

        })

        setFinishOnTouchOutside(true)

        // Posting defers the focus request until the current message finishes, so it runs after
        // the layout has been set up.
        Handler().post(object : Runnable {
            override fun run() {
                findViewById<EditText>(R.id.et_content).requestFocus();
            }
        })
    }

    override fun initData() {
        // The extra may be null. The cursor then goes to 0; for "abc" it goes to 3, the end of the
        // text.
        val remark = intent.getStringExtra("remark")
        findViewById<EditText>(R.id.et_content)?.setText(remark)
        findViewById<EditText>(R.id.et_content)?.setSelection(remark?.length ?: 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_float_editor
    }
}
