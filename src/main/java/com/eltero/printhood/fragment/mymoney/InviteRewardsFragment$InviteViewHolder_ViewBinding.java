/*
 * Links the three row views of an invite-rewards list item to its holder's fields, and unlinks
 * them, under the ButterKnife Unbinder contract. Construction stores each view found by id in
 * source. unbind nulls them and clears target, so it may run only once.
 */
package com.eltero.printhood.fragment.mymoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltero.printhood.R;

public class InviteRewardsFragment$InviteViewHolder_ViewBinding<T extends InviteRewardsFragment.InviteViewHolder> implements Unbinder {
  protected T target;

  /**
   * Call this on the main thread only. Any missing id or wrong view class makes a lookup throw.
   */
  @UiThread
  public InviteRewardsFragment$InviteViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemInviterewardsStyleTv = Utils.findRequiredViewAsType(source, R.id.item_inviterewards_style_tv, "field 'itemInviterewardsStyleTv'", TextView.class);
    target.itemInviterewardsInvitepeoTv = Utils.findRequiredViewAsType(source, R.id.item_inviterewards_invitepeo_tv, "field 'itemInviterewardsInvitepeoTv'", TextView.class);
    target.itemInviterewardsMoneyinoroutTv = Utils.findRequiredViewAsType(source, R.id.item_inviterewards_moneyinorout_tv, "field 'itemInviterewardsMoneyinoroutTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means the bindings are gone, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemInviterewardsStyleTv = null;
    target.itemInviterewardsInvitepeoTv = null;
    target.itemInviterewardsMoneyinoroutTv = null;

    this.target = null;
  }
}
