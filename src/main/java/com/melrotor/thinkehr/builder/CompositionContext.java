package com.melrotor.thinkehr.builder;

import com.google.common.base.Supplier;
import com.melrotor.version.rm.RmVersion;
import com.shared.core.rm.visitor.RmVisitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.valnebex.jaxb.rm.Participation;
import org.valnebex.jaxb.rm.PartyIdentified;
import org.valnebex.jaxb.rm.PartyProxy;
import org.valnebex.jaxb.rm.PartySelf;

/**
 * Mutable holder of composition-level settings with defaults: category "event", setting "other
 * care", encoding "UTF-8", a new PartySelf as subject and empty participation lists. time and
 * actionTime are taken from the clock when the instance is created. The locale is derived once
 * from language and territory, whichever is set second. Builder suppliers and visitors are kept in
 * maps keyed by class and read through unchecked casts.
 */
public class CompositionContext {

  private Locale locale;
  private String language;
  private String territory;
  private String category = "event";
  private String setting = "other care";
  private String composerName;
  private String composerId;
  /**
   * Evaluated at construction, so both times are the creation instant unless set; the two separate
   * now() calls can differ by a few milliseconds.
   */
  private DateTime time = DateTime.now();
  private DateTime actionTime = DateTime.now();
  private DateTime historyOrigin;
  private String encoding = "UTF-8";
  private String idNamespace;
  private String idScheme;
  private String providerName;
  private String providerId;
  /**
   * The participation lists are final and returned directly by their getters, so callers fill them
   * in place.
   */
  private final List<String> participationNames = new ArrayList<String>();
  private final List<String> participationIds = new ArrayList<String>();
  private final List<String> participationFunctions = new ArrayList<String>();
  private final List<String> participationModes = new ArrayList<String>();
  private String state;
  private PartyProxy subject = new PartySelf();
  private List<? extends Participation> participations = new ArrayList<Participation>();
  private PartyIdentified healthCareFacility;
  private final Map<Class<? extends RmVersion>, Supplier<? extends RmVersion>> builders = new HashMap<Class<? extends RmVersion>, Supplier<? extends RmVersion>>();
  private final Map<Class<?>, RmVisitor<? extends RmVersion>> rmVisitors = new HashMap<Class<?>, RmVisitor<? extends RmVersion>>();

  public final String getLanguage() {
    return language;
  }

  public final void setLanguage(String language) {
    // The locale is built only when territory is already known and no locale exists yet. For
    // example, setTerritory("SI") then setLanguage("sl") gives sl_SI. A later setLanguage("en")
    // changes language but leaves the locale at sl_SI.
    if (territory != null && locale == null) {
      locale = new Locale(language, territory);
    }
    this.language = language;
  }

  public final String getTerritory() {
    return territory;
  }

  public final void setTerritory(String territory) {
    // Mirror of setLanguage: it pairs the stored language with the new territory, and only the
    // first complete pair fixes the locale.
    if (language != null && locale == null) {
      locale = new Locale(language, territory);
    }
    this.territory = territory;
  }

  public final String getComposerName() {
    return composerName;
  }

  public final void setComposerName(String composerName) {
    this.composerName = composerName;
  }

  public final String getComposerId() {
    return composerId;
  }

  public final void setComposerId(String composerId) {
    this.composerId = composerId;
  }

  public final DateTime getTime() {
    return time;
  }

  public final void setTime(DateTime time) {
    this.time = time;
  }

  public final String getEncoding() {
    return encoding;
  }

  public final PartyProxy getSubject() {
    return subject;
  }

  public final String getProviderName() {
    return providerName;
  }

  public final void setProviderName(String providerName) {
    this.providerName = providerName;
  }

  public final String getProviderId() {
    return providerId;
  }

  public final void setProviderId(String providerId) {
    this.providerId = providerId;
  }

  public final List<? extends Participation> getParticipations() {
    return participations;
  }

  public final List<String> getParticipationNames() {
    return participationNames;
  }

  public final List<String> getParticipationIds() {
    return participationIds;
  }

  public final List<String> getParticipationFunctions() {
    return participationFunctions;
  }

  public final List<String> getParticipationModes() {
    return participationModes;
  }

  public final String getCategory() {
    return category;
  }

  public final void setCategory(String category) {
    this.category = category;
  }

  public final String getSetting() {
    return setting;
  }

  public final void setSetting(String setting) {
    this.setting = setting;
  }

  public final String getIdNamespace() {
    return idNamespace;
  }

  public final void setIdNamespace(String idNamespace) {
    this.idNamespace = idNamespace;
  }

  public final String getIdScheme() {
    return idScheme;
  }

  public final void setIdScheme(String idScheme) {
    this.idScheme = idScheme;
  }

  public final String getState() {
    return state;
  }

  public final void setState(Object state) {
    // Stores the string form of any object, for example an enum constant's name. A null argument
    // throws NullPointerException here.
    this.state = state.toString();
  }

  public final DateTime getActionTime() {
    return actionTime;
  }

  public final void setActionTime(DateTime actionTime) {
    this.actionTime = actionTime;
  }

  public final DateTime getHistoryOrigin() {
    return historyOrigin;
  }

  public final void setHistoryOrigin(DateTime historyOrigin) {
    this.historyOrigin = historyOrigin;
  }

  public final PartyIdentified getHealthCareFacility() {
    return healthCareFacility;
  }

  public final void setHealthCareFacility(PartyIdentified healthCareFacility) {
    this.healthCareFacility = healthCareFacility;
  }

  public final <T extends RmVersion> Supplier<T> getBuilder(Class<T> rmClass) {
    // Unchecked cast. It returns null when no supplier is registered, and nothing checks that the
    // stored supplier produces rmClass.
    final Object builder = builders.get(rmClass);
    return (Supplier<T>)builder;
  }

  /**
   * Like getBuilder, an unchecked cast that returns null when no visitor is registered for rmClass.
   */
  public final <T extends RmVersion> RmVisitor<T> getRmVisitor(Class<?> rmClass) {
    final Object rmVisitor = rmVisitors.get(rmClass);
    return (RmVisitor<T>)rmVisitor;
  }
}
