// Stand-in for the JPush (Jiguang) SDK, a host service that cannot be had here: nothing is ever pushed from a server.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
