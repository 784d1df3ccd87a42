/*
 * Dispatches clicks for ChatBotStartFragment to ten static actions keyed by the integer type set
 * at construction. The actions are the dropdown toggle, three plan selections, back, pay, add gold
 * and three term pages. One class thus stands in for a separate listener per button, and the type
 * value is the only link between a button and its action.
 */
package com.melvolio.app.ui.fortune.chatbot;

import android.view.View;

/**
 * ChatBotStartFragment için özel click listener sınıfı
 */
public final class ChatBotStartClickListener implements View.OnClickListener {
    public final int type;
    public final ChatBotStartFragment fragment;

    public ChatBotStartClickListener(ChatBotStartFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 to 8 are explicit. Type 9 and every other value, including negatives, take the
        // default branch, so any type outside 0 to 8 ends in openTermPage.
        switch (this.type) {
            case 0:
                ChatBotStartFragment.toggleDropDown(this.fragment, view);
                break;
            case 1:
                ChatBotStartFragment.selectWeeklyPlan(this.fragment, view);
                break;
            case 2:
                ChatBotStartFragment.selectMonthlyPlan(this.fragment, view);
                break;
            case 3:
                ChatBotStartFragment.selectAnnualPlan(this.fragment, view);
                break;
            case 4:
                ChatBotStartFragment.onBackButtonClick(this.fragment, view);
                break;
            case 5:
                ChatBotStartFragment.onPayButtonClick(this.fragment, view);
                break;
            case 6:
                ChatBotStartFragment.onAddGoldClick(this.fragment, view);
                break;
            case 7:
                ChatBotStartFragment.openSubscriptionTerms(this.fragment, view);
                break;
            case 8:
                ChatBotStartFragment.openTermAndConditionPage(this.fragment, view);
                break;
            default:
                ChatBotStartFragment.openTermPage(this.fragment, view);
                break;
        }
    }
}
