/*
 * Lists the user's withdrawal cards, marks the card whose id matches the int "data" extra, and
 * hands a picked card back to the caller as JSON. Each onResume calls withdrawCards, and the
 * withdrawTypesSuccess observer switches the pager between its empty and content states and fills
 * the list. Deleting a card goes through a confirm popup to deleteWithdrawType, whose observer
 * then reloads the list. Adding or editing a card opens WithdrawUpdateCardScene, and the list is
 * reloaded when this screen resumes.
 */
package com.midalio.anmo.usercenter.ui.withdraw

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.pop.MidalioConfirmPopup
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import com.midalio.anmo.network.entities.user.NetworkWithdrawCard
import com.midalio.anmo.usercenter.R
import com.midalio.anmo.usercenter.databinding.WithdrawManagerItemBinding
import com.midalio.anmo.usercenter.databinding.WithdrawManagerSceneBinding
import com.midalio.anmo.usercenter.viewmodel.ChargeViewModel

class WithdrawManagerScene : BaseActivity() {
  private val binding: WithdrawManagerSceneBinding by ActivityViewBindingDelegate(WithdrawManagerSceneBinding::class.java, this)
  val viewModel: ChargeViewModel by viewModels()
  /**
   * Gives -1 when there are no extras and when the "data" key is missing.
   */
  fun getWithdrawTypeId() = intent.extras?.getInt("data", -1) ?: -1

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    setContentView(binding.root)
    immersive(Color.WHITE, true)
    binding.toolbar.let {
      it.tvTitle.text = "提现管理"
      it.ivLeft.onClick { finish() }
    }
    binding.pager.let {
      it.onEmpty {
        findViewById<TextView>(R.id.tv_data_empty).text = "你还没有添加提现方式哦~"
      }
      // Refresh and load-more are off, so the pager only switches between its empty and content
      // states.
      it.setEnableRefresh(false)
      it.setEnableLoadMore(false)
    }
    binding.recyclerView.linear().setup {
      addType<NetworkWithdrawCard>(R.layout.withdraw_manager_item)
      onBind {
        val data = getModel<NetworkWithdrawCard>()
        getBinding<WithdrawManagerItemBinding>().let {
          it.title.text = data.belong
          it.name.text = data.name
          it.value.text = "银行卡号：${data.bankId}"
          // Both branches set all three views because rows are reused, and a reused row would
          // otherwise keep another card's selected look.
          when (getWithdrawTypeId()) {
            data.id -> {
              it.checkbox.isChecked = true
              it.select.isSelected = true
              it.select.text = "当前选择"
            }
            else -> {
              it.select.text = "点击选择"
              it.select.isSelected = false
              it.checkbox.isChecked = false
            }
          }
        }
      }
      // Saves the card as the default, returns it as JSON under "result", and finishes right away
      // without waiting for the view model's outcome.
      onClick(R.id.item, R.id.checkbox) {
        val data = getModel<NetworkWithdrawCard>()
        viewModel.setDefaultWithdrawCard(data.id)
        setResult(RESULT_OK, Intent().apply {
          this.putExtra("result", GsonUtils.toJson(data))
        })
        finish()
      }
      onClick(R.id.edit) {
        val data = getModel<NetworkWithdrawCard>()
        ActivityUtils.startActivity(Intent(this@WithdrawManagerScene, WithdrawUpdateCardScene::class.java).apply {
          this.putExtra("data", GsonUtils.toJson(data))
        })
      }
      onClick(R.id.delete) {
        val data = getModel<NetworkWithdrawCard>()
        // The list is not changed here; it reloads once the deleteWithdrawType observer fires.
        MidalioConfirmPopup.show(this@WithdrawManagerScene, "请确认是否要删除此数据") {
          viewModel.deleteWithdrawType(data.id)
          it.dismiss()
        }
      }
    }
  }

  override fun initListener() {
    binding.add.onClick {
      ActivityUtils.startActivity(Intent(this, WithdrawUpdateCardScene::class.java))
    }
  }

  override fun createObserve() {
    viewModel.withdrawTypesSuccess.observe(this) {
      // An empty result shows the empty-state text set in onEmpty.
      if (it.isEmpty()) binding.pager.showEmpty()
      else binding.pager.showContent()
      binding.recyclerView.setModels(it)
    }
    viewModel.deleteWithdrawType.observe(this) {
      viewModel.withdrawCards()
    }
  }

  /**
   * Reloading on every resume shows cards added or edited in WithdrawUpdateCardScene when the user
   * comes back.
   */
  override fun onResume() {
    super.onResume()
    viewModel.withdrawCards()
  }
}
