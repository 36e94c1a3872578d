// Stand-in for SocialHelper's SocialCallback, written for this project.
package net.arvin.socialhelper.callback;

public interface SocialCallback {
    void socialError(String msg);
}
