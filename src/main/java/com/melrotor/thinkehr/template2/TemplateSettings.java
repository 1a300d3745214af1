/*
 * Holds a template's default language and its set of languages; enabled is always true because
 * nothing changes it. The public constructor copies the languages into an ImmutableSet, which
 * drops duplicates and throws on null elements. The protected constructor leaves both fields null.
 */
package com.melrotor.thinkehr.template2;

import com.google.common.collect.ImmutableSet;
import com.melrotor.thinkehr.template.helper.TemplateHelper;

import java.util.Collection;

public final class TemplateSettings {

	private String defaultLanguage;
	private Collection<String> languages;
	private boolean enabled = true;

	protected TemplateSettings() {
		new TemplateHelper();
	}

	public TemplateSettings(final String defaultLanguage, final Collection<String> languages) {
		new TemplateHelper();
		this.defaultLanguage = defaultLanguage;
		this.languages = ImmutableSet.copyOf(languages);
	}

	public final String getDefaultLanguage() {
		return defaultLanguage;
	}

	public final Collection<String> getLanguages() {
		return languages;
	}

	public final boolean isEnabled() {
		return enabled;
	}
}
