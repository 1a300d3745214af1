package com.melrotor.thinkehr.template.helper;

/**
 * Created with the template settings; it holds no state.
 */
public final class TemplateHelper {
}
