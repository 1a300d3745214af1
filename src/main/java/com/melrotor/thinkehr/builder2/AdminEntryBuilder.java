/*
 * Builds AdminEntry objects using the entry build inherited from EntryBuilder unchanged.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.AdminEntry;

public final class AdminEntryBuilder extends EntryBuilder<AdminEntry> {
  public AdminEntryBuilder() {
    super(AdminEntry.class);
  }
}
