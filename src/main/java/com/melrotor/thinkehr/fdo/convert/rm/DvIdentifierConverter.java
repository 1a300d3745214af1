/*
 * Writes an identifier's id under the path, and its issuer, assigner and type under '|issuer',
 * '|assigner' and '|type'. All four keys are put on every call, including any null values.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import org.valnebex.jaxb.rm.DvIdentifier;

import com.melrotor.thinkehr.template.node.TemplateNode;

public final class DvIdentifierConverter implements ValueConverter<DvIdentifier> {
  @Override
  public void convert(TemplateNode fdoNode, DvIdentifier src, String path, Map<String, Object> dst) {
    dst.put(path, src.getId());
    dst.put(path + "|issuer", src.getIssuer());
    dst.put(path + "|assigner", src.getAssigner());
    dst.put(path + "|type", src.getType());
  }
}
