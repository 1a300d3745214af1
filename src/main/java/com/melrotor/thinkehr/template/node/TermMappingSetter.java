/*
 * Fills the term mappings of a DvText from path segments. The _mapping segment itself carries the
 * list index and may set the mapping's match text. Later target and purpose segments find their
 * mapping index by searching the full path for _mapping:N. Both routes use one helper that pads
 * the mappings list and creates entries on demand. The setter registry then fills the nested
 * CodePhrase or DvCodedText.
 */
package com.melrotor.thinkehr.template.node;

import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.SetterRegistry;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.path2.FdoPath;
import com.melrotor.thinkehr.path2.PathSegment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.valnebex.jaxb.rm.CodePhrase;
import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.DvText;
import org.valnebex.jaxb.rm.TermMapping;

public final class TermMappingSetter implements SetterHandlers.Handler
{

   private static final Pattern MAPPING_PATTERN = Pattern.compile("_mapping:([0-9]+)");

   @Override
   public final void apply(final SetterRegistry setters, final ArchetypeNode parent, final FdoPath path, final Object rm, final PathSegment segment, final Object value, final BuildState context)
   {
      DvText dvText = (DvText) rm;
      if ("_mapping".equals(segment.getField()))
      {
         TermMapping termMapping = getOrCreateTermMapping(segment.getIndex(), dvText);

         if ("match".equals(segment.getSubField()))
         {
            // A null value clears the match, and any other value is stored through toString.
            termMapping.setMatch(value != null ? value.toString() : null);
         }
      }
      else
      {
         Matcher matcher;
         // find takes the first occurrence, so .../_mapping:3/target|code gives index 3; with no
         // occurrence the index is -1 and nothing is set.
         int mappingIndex = (matcher = MAPPING_PATTERN.matcher(segment.getFullPath())).find()
               ? Integer.parseInt(matcher.group(1))
               : -1;
         if (mappingIndex >= 0)
         {
            TermMapping termMapping = getOrCreateTermMapping(mappingIndex, dvText);

            if ("target".equals(segment.getField()))
            {
               if (termMapping.getTarget() == null)
               {
                  termMapping.setTarget(new CodePhrase());
               }

               CodePhrase target = termMapping.getTarget();
               setters.applyValue(parent, target, segment.getSubField(), value);
            }
            else if ("purpose".equals(segment.getField()))
            {
               if (termMapping.getPurpose() == null)
               {
                  termMapping.setPurpose(new DvCodedText());
               }

               DvCodedText purpose = termMapping.getPurpose();
               setters.applyValue(parent, purpose, segment.getSubField(), value);
            }
         }
      }

   }

   /**
    * Adds nulls up to the index, then fills a null slot with a new TermMapping whose match is
    * preset to "?". A mapping already in the slot is returned unchanged.
    */
   private static TermMapping getOrCreateTermMapping(int index, DvText dvText)
   {
      if (index >= dvText.getMappings().size())
      {
         for (int i = dvText.getMappings().size(); i <= index; i++)
         {
            dvText.getMappings().add(i, null);
         }
      }

      TermMapping termMapping;
      if ((termMapping = dvText.getMappings().get(index)) == null)
      {
         (termMapping = new TermMapping()).setMatch("?");
         dvText.getMappings().set(index, termMapping);
      }
      return termMapping;
   }

}
