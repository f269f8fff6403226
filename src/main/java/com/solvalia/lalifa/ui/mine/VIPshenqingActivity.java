package com.solvalia.lalifa.ui.mine;

import com.solvalia.lalifa.ui.mine.setting.FeedBackActivity;

import java.util.Map;

/**
 * VIP application from the creator centre: the applicant's text and the "type" it was opened with
 * go to the server, which keeps the application for review.
 */
public class VIPshenqingActivity extends FeedBackActivity {

    @Override
    protected String title() {
        return "VIP申请";
    }

    @Override
    protected String url() {
        return "https://admin.example/api/settled/vip";
    }

    @Override
    protected void putParams(Map<String, Object> map) {
        map.put("type", getIntent().getIntExtra("type", 3));
    }
}
