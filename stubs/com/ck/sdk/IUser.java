// Stand-in for the union SDK (com.ck.sdk): what the union asks of a user plug-in.
package com.ck.sdk;

public interface IUser {
    void login();

    void logout();

    boolean isltexitgame();

    void exitgame();

    void accountcenter();

    void showwindowmanager(boolean isshow);

    void sendRoleInfo(RoleInfo roleinfo, CKEntity entity);

    int IsMusic();

    boolean IsShowMoreGames();

    void MoreGames();

    String Extension();

    void UserAge();
}
