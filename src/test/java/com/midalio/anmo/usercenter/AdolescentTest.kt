/*
 * Drives the forgotten-password path of adolescent mode: with a lock password stored through the
 * backend, the lock screen's forget link opens the SMS-code screen, which must refuse a wrong code
 * and accept the server's latest one before handing over to the password screen. The test ends by
 * confirming through the backend that the new password is the one that now checks.
 */
package com.midalio.anmo.usercenter

import com.midalio.anmo.usercenter.ui.adolescent.AdolescentModeLockScene
import com.midalio.anmo.usercenter.ui.adolescent.CheckSmsCodeActivity
import com.midalio.anmo.usercenter.ui.adolescent.SetAdolescentPasswordActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.midalio.anmo.usercenter.R as UcR

/** Adolescent mode; a forgotten lock password is reset by an SMS code. */
@RunWith(RobolectricTestRunner::class)
class AdolescentTest : UserCenterTestSupport() {

    @Test
    fun forgottenPasswordIsResetAfterTheSmsCode() {
        ok { source.addAdolescent("1234") }
        val lock = launch<AdolescentModeLockScene>()
        lock.click(UcR.id.tvForget)
        val sms = launchStarted(lock, CheckSmsCodeActivity::class.java)

        // Read before the request, so the wait below can tell a newly issued code from the one
        // left behind by signing in.
        val signInCode = server.lastSmsCode(phone)
        sms.type(UcR.id.phone_input, phone)
        sms.click(UcR.id.request_code)
        // A new code, not the sign-in's (compared as objects: two codes may read the same).
        waitFor("code issued") { server.lastSmsCode(phone).let { it != null && it !== signInCode } }
        // "0" is a code the server never issued, so the screen must answer with its wrong-code
        // toast and stay open.
        sms.type(UcR.id.code_input, "0")
        sms.click(UcR.id.login)
        waitFor("wrong code refused") { lastToast() == "验证码错误" }
        sms.type(UcR.id.code_input, server.lastSmsCode(phone)!!)
        sms.click(UcR.id.login)
        waitFor("code accepted") { sms.isFinishing }

        val set = launchStarted(sms, SetAdolescentPasswordActivity::class.java)
        set.type(UcR.id.password, "5678")
        set.type(UcR.id.password, "5678")
        waitFor("new password set") { lastToast() == "设置成功" }
        // Confirms on the server side that the password set through the screen is now the one it
        // checks.
        ok { source.checkPassword("5678") }
    }
}
