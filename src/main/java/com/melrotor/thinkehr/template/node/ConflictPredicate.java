/*
 * Predicate for sibling scans: it is true for a node that differs from the one given at
 * construction but builds the same AQL path.
 */
package com.melrotor.thinkehr.template.node;

final class ConflictPredicate implements com.google.common.base.Predicate
{

   private TemplateNode original;
   private ConflictChecker owner;

   ConflictPredicate(ConflictChecker owner, TemplateNode original)
   {
      this.owner = owner;
      this.original = original;
   }

   @Override
   public final boolean apply(Object obj)
   {
      TemplateNode node = (TemplateNode) obj;
      // The equals check keeps a node from conflicting with itself.
      if (!node.equals(this.original) && ConflictChecker.conflicts(this.owner, this.original, node))
      {
         return true;
      }
      return false;
   }
}
