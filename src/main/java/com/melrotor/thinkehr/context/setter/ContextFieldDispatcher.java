/*
 * Routes a flat context path such as "ctx/language" to the setter that writes that field into the
 * build state's composition context. The constructor fills a map from path to setter, and every
 * setter acts on the one BuildState held here. set strips a trailing ":<n>" index before the
 * lookup but hands the setter the full path, so indexed setters can read the position themselves.
 * A path with no registered setter raises a BuilderException; it is never silently ignored.
 */
package com.melrotor.thinkehr.context.setter;

import com.google.common.collect.ImmutableSet;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.builder.BuildState;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContextFieldDispatcher {

  public static final Set<String> IGNORED_ID_FIELDS = ImmutableSet.of(
      "id_namespace",
      "id_scheme");

  /**
   * Keys are exact paths without any index suffix, so a lookup only succeeds once the suffix has
   * been removed.
   */
  private final Map<String, ContextSetter> contextSetters = new HashMap<String, ContextSetter>();
  private final BuildState context;

  public ContextFieldDispatcher(final BuildState context) {
    this.context = context;
    this.contextSetters.put("ctx/composer_name", new ComposerNameSetter());
    this.contextSetters.put("ctx/composer_id", new ComposerIdSetter());
    this.contextSetters.put("ctx/category", new CategorySetter());
    this.contextSetters.put("ctx/language", new LanguageSetter());
    this.contextSetters.put("ctx/territory", new TerritorySetter());
    this.contextSetters.put("ctx/time", new TimeSetter());
    this.contextSetters.put("ctx/setting", new SettingSetter());
    this.contextSetters.put("ctx/history_origin", new HistoryOriginSetter());
    this.contextSetters.put("ctx/id_namespace", new IdNamespaceSetter());
    // Both spellings map to an IdSchemeSetter, so either path sets the same id scheme field.
    this.contextSetters.put("ctx/id_schema", new IdSchemeSetter());
    this.contextSetters.put("ctx/id_scheme", new IdSchemeSetter());
    this.contextSetters.put("ctx/provider_name", new ProviderNameSetter());
    this.contextSetters.put("ctx/provider_id", new ProviderIdSetter());
    this.contextSetters.put("ctx/participation_name", new ParticipationNameSetter());
    this.contextSetters.put("ctx/participation_id", new ParticipationIdSetter());
    this.contextSetters.put("ctx/participation_function", new ParticipationFunctionSetter());
    this.contextSetters.put("ctx/participation_mode", new ParticipationModeSetter());
    this.contextSetters.put("ctx/action_time", new ActionTimeSetter());
    this.contextSetters.put("ctx/action_ism_transition_current_state", new IsmTransitionStateSetter());
    // Both facility keys use the same setter class, which decides from the path's "|name" or "|id"
    // ending what to write.
    this.contextSetters.put("ctx/health_care_facility|name", new HealthCareFacilitySetter());
    this.contextSetters.put("ctx/health_care_facility|id", new HealthCareFacilitySetter());
  }

  /**
   * Matches only digits after the last colon at the end of the path, so a colon elsewhere in the
   * path is left alone.
   */
  private static final Pattern INDEX_SUFFIX_PATTERN = Pattern.compile(":([0-9]+)$");

  public void set(final String pathStr, final Object value) {
    ContextSetter valueSetter;
    final Matcher indexMatcher = INDEX_SUFFIX_PATTERN.matcher(pathStr);
    // For example, "ctx/participation_name:2" is looked up as "ctx/participation_name", while the
    // setter still receives ":2" in pathStr.
    if (indexMatcher.find()) { // look up the setter without the trailing ":<index>"
      valueSetter = contextSetters.get(pathStr.substring(0, indexMatcher.start()));
    }
    else {
      valueSetter = contextSetters.get(pathStr);
    }

    if (valueSetter != null) {
      valueSetter.setValue(context, pathStr, value);
    }
    else {
      // The message carries the full path as given, including any index suffix.
      throw new BuilderException("Unknown context field: " + pathStr);
    }
  }
}
