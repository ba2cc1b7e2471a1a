/*
 * Sends a form request with a test string and a list of files, and parses the reply into a
 * BaseBean of MenuBean. It extends the form base and overrides how indexed form field names are
 * built.
 */
package com.lc.app.http.main;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPostForm;
import com.lc.app.base.BaseBean;
import com.lc.app.ui.home.bean.MenuBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("https://app.sample-host.example/v2.0/api/")
public class MainTestPostForm extends BaseAsyPostForm<BaseBean<MenuBean>> {
    public String test;
    /**
     * The list starts empty rather than null, so callers can add files to it directly.
     */
    public List<File> file = new ArrayList<>();

    /**
     * The callback is taken as a raw type, so the compiler does not check it against
     * BaseBean<MenuBean>.
     */
    public MainTestPostForm(AsyCallBack back) {
        super(back);
    }

    /**
     * Every index maps to the same key with brackets appended, and the index itself is ignored.
     * For the field file, index 0 and index 1 both give file[].
     */
    @Override
    protected String fieldKey(String fieldKey, int index) {
        return fieldKey + "[]";
    }

    @Override
    protected BaseBean<MenuBean> parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return new Gson().fromJson(o.toString(), new TypeToken<BaseBean<MenuBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure here yields null, where the other typed posts rethrow it.
            return null;
        }
    }
}
