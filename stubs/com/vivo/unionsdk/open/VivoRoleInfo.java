// Stand-in for vivo's union SDK (sign-in, real-name, pay, missed orders): a plain local replacement.
package com.vivo.unionsdk.open;

public class VivoRoleInfo {
    private final String text;

    public VivoRoleInfo(String roleId, String roleLevel, String roleName, String serverName) {
        text = "roleId=" + roleId + ", level=" + roleLevel + ", roleName=" + roleName + ", server=" + serverName;
    }

    @Override
    public String toString() {
        return text;
    }
}
