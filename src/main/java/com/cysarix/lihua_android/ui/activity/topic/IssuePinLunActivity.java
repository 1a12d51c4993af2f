/*
 * Shows a text box and, on publish, sends its text through HttpUrlBend.topicReplyEvel for the id
 * read from the launching intent. The screen closes only when the server answers with status 200.
 */
package com.cysarix.lihua_android.ui.activity.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.HttpUrlBend;
import com.cysarix.lihua_android.base.WBaseActivity;

/**
 * Posts a comment on the reply named by the "replyId" extra.
 */
public class IssuePinLunActivity extends WBaseActivity {

    private EditText mEditText;
    private LinearLayout fabu;
    private TextView tv_title;
    /**
     * Holds the value of the "replyId" extra, read in setOnCreateContentView right after the
     * layout is set.
     */
    String topicId;

    @Override
    protected void setOnCreateContentView() {
        setContentView(R.layout.activity_issue_pin_lun);
        topicId = getIntent().getStringExtra("replyId");
    }

    @Override
    protected void initView() {

        tv_title=(TextView)findViewById(R.id.tv_title);

        fabu=(LinearLayout)findViewById(R.id.fabu);

        mEditText=(EditText)findViewById(R.id.mEditText);
    }

    @Override
    protected void initData() {
        tv_title.setText("我要评论");
    }

    @Override
    protected void initClick() {
        fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strConnect=mEditText.getText().toString();
                // Only a truly empty string is refused; the text is not trimmed, so input made
                // only of spaces is still sent.
                if (strConnect==null||strConnect.equals("")){
                    ToastUtils.Toast(baseActivity, "评论不能为空");
                }else {
                    HttpUrlBend.topicReplyEvel(baseActivity,topicId,mEditText.getText().toString(), new HttpUrlBend.TopicReplyEvel() {
                        @Override
                        public void result(int bit) {
                            // Any code other than 200 leaves the screen open with the text and
                            // shows no message.
                            if(bit==200){
                                ToastUtils.Toast(baseActivity, "评论成功");
                                finish();
                            }
                        }
                    });
                }
            }
        });
    }
}
