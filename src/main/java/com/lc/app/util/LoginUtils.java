/*
 * Validates login, registration and password-recovery input and masks phone numbers for display.
 * Each check and login method returns true on success. On failure it shows one short toast for the
 * first rule that fails and returns false, so callers only branch on the result. The combined
 * checks run the single-field checks in a fixed order, and checkPhone delegates format testing to
 * the regex in checkMobile. isLogin reads the login flag from the application preferences and
 * opens the login screen when it is false.
 */
package com.lc.app.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.app.MyApplication;
import com.lc.app.ui.main.activity.LoginActivity;

import java.util.regex.Pattern;

public class LoginUtils {

    /**
     * 中国大陆手机号（可带+86前缀）
     */
    private static String CHINA_PHONE_PATTERN = "^(?:\\+?86)?1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[0-35-9]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[0-35-9]\\d{2}|6[2567]\\d{2}|4(?:[14]0\\d{3}|[68]\\d{4}|[579]\\d{2}))\\d{6}$";
    private static String PWD_PATTERN = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";

    /**
     * Has a side effect when it returns false: the login screen is started with extra "type" = 1,
     * so callers should simply stop their action rather than navigate themselves.
     */
    public static boolean isLogin(Context context) {
        if (MyApplication.BasePreferences.isLogin())
            return true;

        context.startActivity(new Intent(context, LoginActivity.class).putExtra("type", 1));
        return false;
    }

    public static boolean checkPhone(String phone) {
        if (phone == null || phone.equals("")) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }

        // Reached only with a non-empty string, so the format toast is never shown for empty
        // input.
        if (!checkMobile(phone)) {
            ToastUtils.showShort("手机号格式错误");
            return false;
        }

        return true;
    }

    public static boolean checkPwd(String pwd) {
        if (pwd == null || pwd.equals("")) {
            ToastUtils.showShort("密码不能为空");
            return false;
        }

        // Length is the only rule enforced here; passwords made only of letters or only of digits
        // pass.
        if (pwd.length() < 6) {
            ToastUtils.showShort("密码至少6位");
            return false;
        }

        return true;
    }

    public static boolean checkCode(String code) {
        if (code == null || code.equals("")) {
            ToastUtils.showShort("验证码不能为空");
            return false;
        }
        if (code.length() < 6) {
            ToastUtils.showShort("验证码至少6位");
            return false;
        }
        return true;
    }

    public static boolean checkReg(String nickname, String phone, String code, String pwd, String pwd2, CheckBox cb) {
        if (nickname == null || nickname.equals("")) {
            ToastUtils.showShort("昵称不能为空");
            return false;
        }

        if (!checkPhone(phone))
            return false;

        if (!checkCode(code))
            return false;

        if (!checkPwd(pwd))
            return false;

        // Relies on checkPwd above having rejected a null pwd; moving this comparison before that
        // check could throw NullPointerException.
        if (!pwd.equals(pwd2)) {
            ToastUtils.showShort("两次密码不相同");
            return false;
        }

        // The agreement checkbox is tested last, so its toast appears only after every text field
        // is valid.
        if (!cb.isChecked()) {
            ToastUtils.showShort("需先阅读并同意《平台用户协议》");
            return false;
        }

        return true;
    }

    public static boolean checkRetrieve(String phone, String code, String pwd, String pwd2) {
        if (!checkPhone(phone))
            return false;

        if (!checkCode(code))
            return false;

        if (!checkPwd(pwd))
            return false;

        if (!pwd.equals(pwd2)) {
            ToastUtils.showShort("两次密码不相同");
            return false;
        }

        return true;
    }

    public static boolean checkReReg(String phone, String code, String pwd) {
        if (!checkPhone(phone))
            return false;

        if (!checkCode(code))
            return false;

        if (!checkPwd(pwd))
            return false;

        return true;
    }

    public static boolean loginpw(String phone, String pwd) {
        if (!checkPhone(phone))
            return false;

        if (!checkPwd(pwd))
            return false;
        return true;
    }

    public static boolean loginCode(String phone, String code) {
        if (!checkPhone(phone))
            return false;

        if (!checkCode(code))
            return false;
        return true;
    }

    /**
     * 验证中国大陆手机号码（可带+86前缀）
     *
     * @return 验证成功返回true，验证失败返回false
     */
    private static boolean checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        } else {
            // matches() tests the whole string: "13812345678" and "+8613812345678" pass, while the
            // ten-digit "1381234567" fails; the pattern is compiled on every call.
            return Pattern.compile(CHINA_PHONE_PATTERN).matcher(mobile).matches();
        }
    }

    /**
     * 隐藏手机号中间4位
     */
    public static String hidePhoneCenter(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return mobile;
        } else {
            // Masks every run of 11 digits, keeping the first 3 and last 4, e.g. "13812345678"
            // becomes "138****5678"; text without 11 consecutive digits comes back unchanged.
            return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
    }

    /**
     * 密码6-16位字母加数字，不包含特殊字符
     */
    private static boolean checkPwds(String pswd) {
        if (TextUtils.isEmpty(pswd)) {
            return false;
        } else {
            //不包含特殊字符6-16位
            return Pattern.compile(PWD_PATTERN).matcher(pswd).matches();
        }
    }

    public static String getRealText(String text) {
        // Removes only ASCII spaces, such as those inserted by the phone-number watchers ("138
        // 1234 5678" gives "13812345678"); text must not be null.
        return text.replaceAll(" ", "");
    }

    public static String getStarMobile(String mobile) {
        String formalPhone = "";
        if (!TextUtils.isEmpty(mobile)) {
            // Masks characters 3 to 6 by position, not by digit pattern: "13812345678" gives
            // "138****5678". Shorter input is returned as is, and null or empty input yields an
            // empty string.
            if (mobile.length()>=11){
                formalPhone = mobile.substring(0, 3) + "****"
                        + mobile.substring(7, mobile.length());
            }else {
                formalPhone=mobile;
            }
        }
        return formalPhone;
    }

}
