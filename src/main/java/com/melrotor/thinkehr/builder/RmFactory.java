package com.melrotor.thinkehr.builder;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;
import com.melrotor.terminology.Terminology;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.factory.OrdinalBuilder;
import com.melrotor.thinkehr.builder2.ActionBuilder;
import com.melrotor.thinkehr.builder2.ActivityBuilder;
import com.melrotor.thinkehr.builder2.AdminEntryBuilder;
import com.melrotor.thinkehr.builder2.ClusterBuilder;
import com.melrotor.thinkehr.builder2.CompositionBuilder;
import com.melrotor.thinkehr.builder2.ElementBuilder;
import com.melrotor.thinkehr.builder2.EvaluationBuilder;
import com.melrotor.thinkehr.builder2.EventBuilder;
import com.melrotor.thinkehr.builder2.EventContextBuilder;
import com.melrotor.thinkehr.builder2.HierObjectIdBuilder;
import com.melrotor.thinkehr.builder2.HistoryBuilder;
import com.melrotor.thinkehr.builder2.InstructionBuilder;
import com.melrotor.thinkehr.builder2.InstructionDetailsBuilder;
import com.melrotor.thinkehr.builder2.IsmTransitionBuilder;
import com.melrotor.thinkehr.builder2.ItemListBuilder;
import com.melrotor.thinkehr.builder2.ItemSingleBuilder;
import com.melrotor.thinkehr.builder2.ItemTableBuilder;
import com.melrotor.thinkehr.builder2.ItemTreeHandler;
import com.melrotor.thinkehr.builder2.LinkHandler;
import com.melrotor.thinkehr.builder2.ObjectRefHandler;
import com.melrotor.thinkehr.builder2.ObservationHandler;
import com.melrotor.thinkehr.builder2.ParticipationHandler;
import com.melrotor.thinkehr.builder2.PartyIdentifiedBuilder;
import com.melrotor.thinkehr.builder2.PartyIdentifiedHandler;
import com.melrotor.thinkehr.builder2.PartyRelatedBuilder;
import com.melrotor.thinkehr.builder2.PointEventBuilder;
import com.melrotor.thinkehr.builder2.RmObjectBuilder;
import com.melrotor.thinkehr.builder2.SectionBuilder;
import com.melrotor.thinkehr.path.PathParser;
import com.melrotor.thinkehr.path.PathSegment;
import com.melrotor.thinkehr.rm.RmValues;
import com.melrotor.version.rm.RmVersion;
import com.shared.core.collect.ConstList;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.GenericId;
import org.valnebex.jaxb.rm.IntervalEvent;
import org.valnebex.jaxb.rm.LocatableRef;
import org.valnebex.jaxb.rm.PartyIdentified;
import org.valnebex.jaxb.rm.PartyRef;

/**
 * Static helpers for building RM objects. create sends an archetype node to the first builder in a
 * fixed list whose matchesRmType accepts the node's RM type. Other helpers make party references,
 * generic ids and terminology-coded text. Two methods rewrite the last segment of a LocatableRef
 * path: one to a uid predicate, the other to an indexed node name.
 */
public final class RmFactory {

  /**
   * Created once when the class loads and shared by every call. Order matters, because the first
   * matching builder wins when several accept the same RM type.
   */
  private static final List<RmObjectBuilder<? extends RmVersion>> builders = ConstList.<RmObjectBuilder<? extends RmVersion>>builder()
      .add(new ActionBuilder())
      .add(new ClusterBuilder())
      .add(new CompositionBuilder())
      .add(new ElementBuilder())
      .add(new EvaluationBuilder())
      .add(new EventContextBuilder())
      .add(new HistoryBuilder())
      .add(new InstructionBuilder())
      .add(new ActivityBuilder())
      .add(new OrdinalBuilder())
      .add(new ItemListBuilder())
      .add(new ItemSingleBuilder())
      .add(new ItemTableBuilder())
      .add(new ItemTreeHandler())
      .add(new ObservationHandler())
      .add(new ParticipationHandler())
      .add(new PartyIdentifiedBuilder())
      .add(new PartyIdentifiedHandler())
      .add(new PointEventBuilder())
      .add(new EventBuilder<IntervalEvent>(IntervalEvent.class))
      .add(new SectionBuilder())
      .add(new PartyRelatedBuilder())
      .add(new AdminEntryBuilder())
      .add(new LinkHandler())
      .add(new IsmTransitionBuilder())
      .add(new InstructionDetailsBuilder())
      .add(new HierObjectIdBuilder())
      .add(new ObjectRefHandler())
      .build();

  /**
   * Picks a builder for an archetype node by its RM type name.
   * amNode must not be null. existingId is passed to the chosen builder unchanged.
   */
  public static RmVersion create(BuildState context, ArchetypeNode amNode, String existingId)
  {
    final String rmType = amNode.getRmType();
    RmObjectBuilder<? extends RmVersion> builder = null;
    for (final RmObjectBuilder<? extends RmVersion> candidate : builders)
    {
      if (candidate.matchesRmType(rmType))
      {
        builder = candidate;
        break;
      }
    }
    // An unknown RM type gives null, not an exception, so callers must handle a null result.
    if (builder == null)
    {
      return null;
    }
    return builder.buildRm(context, amNode, existingId);
  }

  /**
   * Rejects a blank name. The external reference is attached only when partyId is not blank,
   * so otherwise only the name is set.
   */
  public static PartyIdentified createPartyIdentified(final String partyName, String partyId, String partyIdScheme, String partyIdNsp) {
    // isBlank rejects null, empty and whitespace-only names.
    if (StringUtils.isBlank(partyName)) {
      throw new BuilderException("Party name for PartyIdentified can not be blank!");
    }

    final PartyIdentified party = new PartyIdentified();
    party.setName(partyName);

    if (StringUtils.isNotBlank(partyId)) {
      final PartyRef partyRef = createPartyRef(partyId, partyIdScheme, partyIdNsp);
      party.setExternalRef(partyRef);
    }
    return party;
  }

  public static PartyRef createPartyRef(String partyId, String partyIdScheme, String partyIdNsp) {
    final PartyRef partyRef = new PartyRef();
    partyRef.setId(createGenericId(partyId, partyIdScheme));
    partyRef.setNamespace(partyIdNsp);
    // Every reference made here gets the fixed type "ANY", whatever party it points to.
    partyRef.setType("ANY");
    return partyRef;
  }

  public static GenericId createGenericId(String partyId, String scheme) {
    final GenericId id = new GenericId();
    id.setValue(partyId);
    id.setScheme(scheme);
    return id;
  }

  public static DvCodedText createCodedText(final String groupId, final String name) {
    // First looks up a code for the group and name. If found, the code goes in the code position
    // and name is used as the text.
    final String valneBexCode = Terminology.getInstance().getCode(groupId, name);
    if (valneBexCode == null) {
      // Fallback: name is treated as a code itself, and its English text is looked up. name then
      // fills the code position and the found text the value position. If neither lookup succeeds,
      // it throws.
      final String text = Terminology.getInstance().getText("en", name);
      if (text == null) {
        throw new BuilderException("ValneBex code for groupid/name not found: " + groupId + '/' + name);
      }
      return RmValues.codedText("valnebex", name, text);
    }
    return RmValues.codedText("valnebex", valneBexCode, name);
  }

  public static void setPathByUid(LocatableRef locatableRef, String path, String uid) {
    // The path must parse to at least one segment, or the remove below fails. The parent is
    // rebuilt from the remaining segments.
    List<PathSegment> pathSegments = PathParser.parsePath(path);
    final PathSegment pathSegment = pathSegments.remove(pathSegments.size() - 1);
    final String parentPath = buildPath(pathSegments);
    // Keeps the element and archetype node id, and puts uid in with "uid/value" as the matched
    // attribute.
    final PathSegment newPathSegment = new PathSegment(pathSegment.getElement(), pathSegment.getArchetypeNodeId(), uid, "uid/value");
    final String newPath = parentPath + '/' + newPathSegment.toXPath();
    locatableRef.setPath(newPath);
  }

  // trailing " #n" index suffix of a node name
  private static final Pattern INDEX_SUFFIX = Pattern.compile("\\s*#[0-9]+$");

  public static void setPathByIndex(LocatableRef locatableRef, String path, Integer index) {
    List<PathSegment> pathSegments = PathParser.parsePath(path);
    final PathSegment pathSegment = pathSegments.remove(pathSegments.size() - 1);
    final String parentPath = buildPath(pathSegments);
    final String oldName = pathSegment.getName();
    final String newName;
    // A segment without a name is written back unchanged under the rebuilt parent.
    if (oldName == null) {
      locatableRef.setPath(parentPath + '/' + pathSegment.toXPath());
      return;
    }
    else {
      final Matcher matcher = INDEX_SUFFIX.matcher(oldName);
      // index is zero-based and must be non-null. Any old suffix is stripped, and index 0 adds
      // none. For example, "Pulse #2" with index 0 gives "Pulse", and with index 2 gives "Pulse
      // #3".
      newName = matcher.replaceAll("") + (index == 0 ? "" : " #" + (index + 1));
    }
    final PathSegment newPathSegment = new PathSegment(pathSegment.getElement(), pathSegment.getArchetypeNodeId(), newName, null);
    final String newPath = parentPath + '/' + newPathSegment.toXPath();
    locatableRef.setPath(newPath);
  }

  /**
   * The result starts with '/' unless there are no segments, when it is empty. The caller appends
   * '/' and the last segment after it.
   */
  private static String buildPath(List<PathSegment> pathSegments) {
    return pathSegments.isEmpty() ? "" : '/' + Joiner.on('/').join(FluentIterable.from(pathSegments).transform(new Function<PathSegment, String>() {
      @Override
      public String apply(PathSegment input) {
        return input.toXPath();
      }
    }));
  }

  public static boolean containsWildcard(String pattern) {
    // A null pattern is false. Only '?' and uppercase 'X' count, so "at00X" is true and "at00x" is
    // false.
    return pattern != null && (pattern.contains("?") || pattern.contains("X"));
  }
}
