/*
 * Stand-in for timeface's common ThirdLoginListener (not the real library): the listener type that
 * LoginShareListener implements; it is a ThirdPartyLoginListener.
 */
package cn.timeface.common.login;

import cn.timeface.common.utils.ThirdPartyLoginListener;

public interface ThirdLoginListener extends ThirdPartyLoginListener {
}
