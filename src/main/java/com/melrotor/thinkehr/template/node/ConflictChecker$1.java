package com.melrotor.thinkehr.template.node;

final class ConflictChecker$1 implements com.google.common.base.Predicate
{

   private TemplateNode original;
   private ConflictChecker owner;

   ConflictChecker$1(ConflictChecker owner, TemplateNode original)
   {
      this.owner = owner;
      this.original = original;
   }

   @Override
   public final boolean apply(Object obj)
   {
      TemplateNode node = (TemplateNode) obj;
      ConflictChecker$1 self = this;
      if (!node.equals(self.original) && ConflictChecker.conflicts(self.owner, self.original, node))
      {
         return true;
      }
      return false;
   }
}
