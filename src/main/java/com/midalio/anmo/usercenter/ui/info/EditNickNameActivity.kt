/*
 * Edits the user's nickname. launch passes the current name as an extra, and initView puts it in
 * the input and enables submit only while the text is non-empty. On submit the name goes to
 * EditInfoViewModel.changeNick. When its callback runs, the activity stores the name in the
 * default MMKV, posts a NickNameChangeEvent on the default EventBus and closes.
 */
package com.midalio.anmo.usercenter.ui.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.midalio.anmo.base.entity.event.NickNameChangeEvent
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.ActivityEditNameBinding
import com.midalio.anmo.usercenter.viewmodel.EditInfoViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

class EditNickNameActivity : BaseActivity(), View.OnClickListener {

    private val viewModel: EditInfoViewModel by viewModels()
    private val binding by ActivityViewBindingDelegate(ActivityEditNameBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // A missing intent or extra leaves the field empty. The text is set before the watcher is
        // attached, so this initial value does not change submit's enabled state.
        binding.nameInput.setText(intent?.extras?.getString(NICK_NAME) ?: "")
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.submit.isEnabled = s.toString().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> finish()
            // Setting empty text fires the watcher, which disables submit.
            R.id.clear -> binding.nameInput.setText("")
            R.id.submit -> {
                val name = binding.nameInput.text.toString()
                // This checks for empty input again, even though the watcher already disables
                // submit for empty text.
                if (TextUtils.isEmpty(name)) return
                // The store, post and finish run only if changeNick invokes this lambda. Until
                // then the screen stays open with the typed name.
                viewModel.changeNick(name) {
                    MMKV.defaultMMKV().encode(NICK_NAME, name)
                    EventBus.getDefault().post(NickNameChangeEvent(name))
                    finish()
                }
            }
        }
    }

    companion object {
        fun launch(context: Context, nickName: String) {
            val intent = Intent(context, EditNickNameActivity::class.java)
            intent.putExtra(NICK_NAME, nickName)
            context.startActivity(intent)
        }

        /**
         * The same key names the intent extra and the MMKV entry, so the passed and the stored
         * nickname share one key.
         */
        const val NICK_NAME = "nick_name"
    }
}
