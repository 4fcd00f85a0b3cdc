package com.explorestack.consent.manager;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int stack_consent_form_close_btn_background_color = 2131034350;
        public static final int stack_consent_form_close_btn_main_color = 2131034351;
        private color() {
        }
    }

    public static final class string {
        public static final int stack_consent_form_close_btn = 2131624114;
        private string() {
        }
    }

    public static final class style {
        public static final int Theme_StackConsentManagerDialogActivity = 2131689939;
        private style() {
        }
    }
}
