/*
 * Binds the eleven views of BusinessSettlementActivity's layout into its fields by resource id and
 * clears them on unbind. The one-argument constructor searches the activity's window decor view,
 * so the layout must already be set as content when binding runs. The two-argument constructor
 * takes any root view to search. Each lookup fails fast if a required view is missing or has
 * another type. unbind may be called only once per binding instance.
 */
package com.lc.app.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.app.R;
import com.lc.app.widget.TitleBarView;

public class BusinessSettlementActivity_ViewBinding implements Unbinder {
    private BusinessSettlementActivity target;

    public BusinessSettlementActivity_ViewBinding(BusinessSettlementActivity target) {
        // Delegates to the two-argument constructor with the window's decor view as the root to
        // search.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessSettlementActivity_ViewBinding(BusinessSettlementActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not the expected
        // type; the quoted field name goes into that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", EditText.class);
        target.addressDel = Utils.findRequiredViewAsType(source, R.id.address_del, "field 'addressDel'", EditText.class);
        target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", EditText.class);
        target.passTv = Utils.findRequiredViewAsType(source, R.id.pass_tv, "field 'passTv'", EditText.class);
        target.createStore = Utils.findRequiredViewAsType(source, R.id.create_store, "field 'createStore'", TextView.class);
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        target.createLl = Utils.findRequiredViewAsType(source, R.id.create_ll, "field 'createLl'", LinearLayout.class);
        target.address_ll = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'address_ll'", LinearLayout.class);
        target.majorTv = Utils.findRequiredViewAsType(source, R.id.major_tv, "field 'majorTv'", TextView.class);
        target.majorLl = Utils.findRequiredViewAsType(source, R.id.major_ll, "field 'majorLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BusinessSettlementActivity target = this.target;
        // Guards against a second unbind, which would otherwise null fields the binding no longer
        // owns.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eleven fields are cleared so the activity stops referencing views after unbind.
        target.titleBar = null;
        target.shopName = null;
        target.addressDel = null;
        target.contactNumber = null;
        target.passTv = null;
        target.createStore = null;
        target.address_tv = null;
        target.createLl = null;
        target.address_ll = null;
        target.majorTv = null;
        target.majorLl = null;
    }
}
