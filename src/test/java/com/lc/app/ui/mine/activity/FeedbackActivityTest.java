/*
 * Sends feedback from the Mine tab and checks the form's two checks, the type first and then the
 * text. A success empties the text field, and the server keeps one feedback row with the chosen
 * type's label, the text and member 1.
 */
package com.lc.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.lc.app.R;
import com.lc.app.ui.main.activity.MainActivity;
import com.lc.app.ui.mine.MineTest;

import org.junit.Test;

public class FeedbackActivityTest extends MineTest {

    /** Feedback needs a type and a text; it is then kept by the server and the field cleared. */
    @Test
    public void sendsFeedbackOfTheChosenType() throws Exception {
        MainActivity main = openMine();
        FeedbackActivity feedback = open(main, main.findViewById(R.id.feedback_ll), FeedbackActivity.class);
        feedback.tvSubmit.performClick();
        // With nothing chosen, the type check comes first.
        assertEquals("请选择问题类型", lastToast());
        feedback.rb2.performClick();
        feedback.tvSubmit.performClick();
        assertEquals("请填写您的意见或者建议", lastToast());
        feedback.problemEdit.setText("希望增加夜间配送");
        feedback.tvSubmit.performClick();
        // The field is only emptied after success, so its emptiness marks the server's reply.
        waitFor(() -> feedback.problemEdit.getText().length() == 0);
        assertEquals("提交成功，感谢您的反馈", lastToast());
        // The table starts empty, so row 0 is the feedback just sent.
        JsonObject kept = server.state().table("feedback").get(0).getAsJsonObject();
        assertEquals(feedback.rb2.getText().toString(), kept.get("type").getAsString());
        assertEquals("希望增加夜间配送", kept.get("content").getAsString());
        assertEquals(1, kept.get("member_id").getAsInt());
    }
}
