// Stand-in for ShareSDK's LoopSharePasswordListener: the outcome of making or reading a share password.
package cn.sharesdk.framework.loopshare;

public interface LoopSharePasswordListener {
    void onResult(Object result);

    void onError(Throwable t);
}
