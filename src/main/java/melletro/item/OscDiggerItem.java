/*
 * Handles right-click use of a throwable item. It plays a sound at the user and, on the server
 * only, creates an OscDiggerEntity, launches it along the user's look direction and adds it to the
 * world. Outside creative mode one item is consumed, and a 100-tick cooldown applies either way.
 * It also adds two translated tooltip lines and always draws the enchantment glint.
 */
package melletro.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import melletro.entity.OscDiggerEntity;

public class OscDiggerItem extends class_1792
{
    public OscDiggerItem(class_1792.class_1793 settings)
        {
        super(settings);
    
    }
    
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand)
        {
        class_1799 itemStack = user.method_5998(hand);
        
        // Pitch 0.8 is lower than the 1.2 used by OscNukeItem, so the two throws sound different.
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15079, class_3419.field_15248, 1.0f, 0.8f);
        
        // The client runs this method too, so spawning only when not client-side avoids a
        // duplicate entity.
        if (!world.field_9236)
            {
            OscDiggerEntity entity = new OscDiggerEntity(world, user);
            
            // The entity gets speed 2.0, divergence 1.0 and no roll offset, so it flies slower
            // than the nuke at 3.0.
            entity.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 2.0F, 1.0F);
            
            world.method_8649(entity);
        
        }
            if (!user.method_31549().field_7477)
                {
            itemStack.method_7934(1);
        
        }
        
        // The cooldown is set on a fresh one-item stack because itemStack may already be empty;
        // 100 ticks is five seconds at 20 ticks per second.
        user.method_7357().method_62835(new class_1799(this, 1), 100);
        
        return class_1269.field_5812;
    
    }
    
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type)
        {
        textConsumer.accept(class_2561.method_43471("item.osc-nuke-x3qgy5rx.osc_digger_x3qgy5rx.tooltip").method_27692(class_124.field_1054));
        textConsumer.accept(class_2561.method_43471("item.osc-nuke-x3qgy5rx.osc_digger_x3qgy5rx.tooltip.warning").method_27692(class_124.field_1065));
    
    }
    
    @Override
    public boolean method_7886(class_1799 stack)
        {
        return true;
    }
}
