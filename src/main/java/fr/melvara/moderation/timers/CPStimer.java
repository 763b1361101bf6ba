/*
 * Counts down a fixed number of runs, then sends the admin the target's accumulated CPS divided by
 * 10, resets that player's tracking entry and cancels itself.
 */
package fr.melvara.moderation.timers;

import fr.melvara.moderation.main;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class CPStimer extends BukkitRunnable{

	public CPStimer(main main,Player target,Player admin)
	{
		this.Main = main;
		this.p = admin;
		this.target = target;
	}
	
	
	main Main;
	Player p;
	Player target;
	/**
	 * The check comes before the decrement, so with 200 the report happens on the 201st run.
	 */
	int timer = 200;
	@Override
	public void run() {
		if(timer<=0)
		{
			for (int i = 0; i < Main.getAllPlayerOnServer().size(); i++)
			{
				// Matches the entry by object identity with the target.
				if(Main.getAllPlayerOnServer().get(i).player == target)
				{
					Float cps = Main.getAllPlayerOnServer().get(i).CPS;
					cps = cps/10;
					p.sendMessage(target.getDisplayName()+ " est a " + cps );
					// Clearing the flag and zeroing the count lets a later measurement start
					// fresh.
					Main.getAllPlayerOnServer().get(i).needToShowCPS = false;
					Main.getAllPlayerOnServer().get(i).CPS = 0f;
				}
			}			
			this.cancel();
		}
		timer-=1;
		
	}

}
