/*
 * Declares the remote calls made on one service as interface methods. Each method names a relative
 * endpoint path in an annotation and returns a LiveData that wraps an ApiResponse typed by the
 * model it expects. Each shown parameter is tagged with the field name it is sent under. The
 * Companion holds the key constant that the interface re-exports.
 */
package com.melvolio.app.data.api;

import androidx.lifecycle.LiveData;

import com.melvolio.app.model.api.FateCardResponse;
import com.melvolio.app.model.api.FortuneResponse;
import com.melvolio.app.model.api.MembershipResponse;
import com.melvolio.app.model.api.QuestionOrAnswerResponse;

import xt.c_2;
import xt.e_2;
import xt.f_2;
import xt.o_2;

public interface MelvolioService {
    /**
     * Copies the Companion constant so callers can read it directly from the interface.
     */
    String APP_AUTH_KEY = MelvolioService.Companion.APP_AUTH_KEY;

    @f_2("user/membership")
    LiveData<ApiResponse<MembershipResponse>> getMembership();

    @e_2
    @o_2("fortune/fate/create")
    LiveData<ApiResponse<FateCardResponse>> getFateFortuneCreate(@c_2("fortune_id") String fortuneId);

    /**
     * The three scores are boxed Float, so each may be null, unlike the int reading topic id;
     * mlApproved is sent as text.
     */
    @e_2
    @o_2("fortune/coffee/create/clientml")
    LiveData<ApiResponse<FortuneResponse>> fortuneSendCoffeeWithML(
            @c_2("reading_topic_id") int readingTopicId,
            @c_2("photo_file_1") String photoFile1,
            @c_2("photo_file_2") String photoFile2,
            @c_2("photo_file_3") String photoFile3,
            @c_2("photo_file_1_ml_score") Float photoFile1Score,
            @c_2("photo_file_2_ml_score") Float photoFile2Score,
            @c_2("photo_file_3_ml_score") Float photoFile3Score,
            @c_2("ml_approved") String mlApproved
    );

    /**
     * Uses ApiResponseBody itself as the result type, so no more specific model is read, and
     * adStatus is a boxed Integer that may be null.
     */
    @e_2
    @o_2("fortune/biorhythm/reading_with_ad")
    LiveData<ApiResponse<ApiResponseBody>> fortuneBiorhythmReadingWithAd(
            @c_2("fortune_id") String fortuneId,
            @c_2("ad_watching_status") Integer adStatus
    );

    @e_2
    @o_2("fortune/question_answer")
    LiveData<ApiResponse<QuestionOrAnswerResponse>> fortuneQuestionAnswer(
            @c_2("fortune_id") String fortuneId,
            @c_2("selected_text_id") String selectedTextId,
            @c_2("text_type") int textType
    );

    final class Companion {
        public static final String APP_AUTH_KEY = "YOUR_APP_AUTH_KEY";
        static final MelvolioService.Companion INSTANCE = new MelvolioService.Companion();

        private Companion() {
        }
    }
}
