/*
 * Carries one boolean that the only constructor sets and setIsupdate can change later.
 */
package com.bellator.ljyh.ui.My.bean;

public class UpdatePersonal {


    public UpdatePersonal(boolean isupdate) {
        this.isupdate = isupdate;
    }

    public boolean isIsupdate() {
        return isupdate;
    }

    public void setIsupdate(boolean isupdate) {
        this.isupdate = isupdate;
    }

    private boolean isupdate;
}
