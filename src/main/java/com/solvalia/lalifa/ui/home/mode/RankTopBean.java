/*
 * Pairs a title string with a HomeRankTopBean; the only constructor takes both, and the setters
 * allow either to be replaced later.
 */
package com.solvalia.lalifa.ui.home.mode;

import com.solvalia.lalifa.model.BaseBean;

public class RankTopBean extends BaseBean {
    private HomeRankTopBean rankTopBean;
    private String title;

    /**
     * Takes title first, the reverse of the field order; since the two types differ, swapping the
     * arguments fails to compile rather than mixing them up.
     */
    public RankTopBean(String title, HomeRankTopBean rankTopBean) {
        this.rankTopBean = rankTopBean;
        this.title = title;
    }

    public HomeRankTopBean getRankTopBean() {
        return rankTopBean;
    }

    public void setRankTopBean(HomeRankTopBean rankTopBean) {
        this.rankTopBean = rankTopBean;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
