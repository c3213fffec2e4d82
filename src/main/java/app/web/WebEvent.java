package app.web;

import com.galvevex.ddt.R;

/**
 * Events of the landing screen, each with the string resource that names it.
 */
public enum WebEvent {
    WEB_ROUTE(R.string.script_js_log_web_route),
    SERVICE_ROUTE(R.string.script_js_log_service_route),
    FAIL_URI_PARSE(R.string.script_js_log_fail_uri_parse),
    INJECT_WITH_REG_PIN(R.string.script_js_log_with_reg_pin),
    DEPOSIT_PIN(R.string.web_event_deposit_pin),
    REGISTER_PIN(R.string.web_event_register_pin),
    INJECT_WITH_REG_PARIM(R.string.script_js_log_with_reg_parim),
    DEPOSIT_PARIM(R.string.web_event_deposit_parim),
    REGISTER_PARIM(R.string.web_event_register_parim);

    public final int stringRes;

    WebEvent(int stringRes) {
        this.stringRes = stringRes;
    }
}
