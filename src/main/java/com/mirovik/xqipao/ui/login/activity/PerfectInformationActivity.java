package com.mirovik.xqipao.ui.login.activity;

/**
 * Complete the profile after picking labels (extra labelCount): the same job as ImproveInfoActivity
 * (nickname, sex, avatar, invite code), so it is that screen.
 */
public class PerfectInformationActivity extends ImproveInfoActivity {
}
