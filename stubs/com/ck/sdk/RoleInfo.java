// Stand-in for the union SDK (com.ck.sdk): the role that the game uploads, filled by the game.
package com.ck.sdk;

public class RoleInfo {
    private final String serverid, servername, rolename, roleid, rolelevel, viplevel, laborunion, sendtype;

    public RoleInfo(String serverid, String servername, String rolename, String roleid, String rolelevel,
                    String viplevel, String laborunion, String sendtype) {
        this.serverid = serverid;
        this.servername = servername;
        this.rolename = rolename;
        this.roleid = roleid;
        this.rolelevel = rolelevel;
        this.viplevel = viplevel;
        this.laborunion = laborunion;
        this.sendtype = sendtype;
    }

    public String getServerid() {
        return serverid;
    }

    public String getServername() {
        return servername;
    }

    public String getRolename() {
        return rolename;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getRolelevel() {
        return rolelevel;
    }

    public String getViplevel() {
        return viplevel;
    }

    public String getLaborunion() {
        return laborunion;
    }

    public String getSendtype() {
        return sendtype;
    }
}
